/*
 * Shows one category's wallpapers in a two-column staggered grid and opens another screen when a
 * wallpaper is tapped. initView reads the category name from the fragment arguments. It then hands
 * this fragment to WallpaperListObserver, which watches the activity-scoped featured list, and to
 * WallpaperListUpdater, which watches this fragment's own item list. The MultiTypeAdapter picks a
 * delegate by element class: MediaEntry goes to WallpaperItemDelegate and ImageSize goes to
 * FeedItemDelegate. A tap checks the network, logs and dispatches events, then routes to another
 * screen with the tapped position and the current item list, while Glide image requests pause
 * during scrolling.
 */
package wallpaper.view.tabs

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import app.base.di.baseAppComponent
import app.module.feed.core.common.util.AppContext as Utility
import com.bumptech.glide.Glide
import app.base.ui.BaseBindingFragment
import app.ui.base3.BaseViewModel
import app.changebg.adapter.FeedItemDelegate
import app.changebg.adapter.ImageSize
import app.changebg.adapter.WallpaperItemDelegate
import app.download.callback.AppConfig
import app.ui.finger.view.SpacingItemDecoration
import app.camera.model.MediaEntry
import androidx.databinding.DataBindingUtil
import app.wallpaper.databinding.RecyclerViewBinding as WallpaperFragmentTabBinding
import app.wallpaper.module.core.LayoutIds
import app.wallpaper.model.WallpaperListViewModel
import app.wallpaper.model.WallpaperViewModel
import app.config.model.WallConfig
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.lifecycle.support.EventDispatcher

class WallpaperTabFragment : BaseBindingFragment() {

    /**
     * One adapter serves both element types, and the register calls in initView decide which
     * delegate binds each element by its runtime class.
     */
    val adapter = MultiTypeAdapter()
    /**
     * Scoped to this fragment, so each tab instance keeps its own list; the click handler reads
     * this list's itemsLiveData value and sends it to the next screen.
     */
    val wallpaperViewModel: WallpaperListViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperListViewModel::class.java)
    }

    /**
     * Scoped to the host activity, so every tab in the same activity shares this instance and its
     * featuredWallpapers data.
     */
    private val activityViewModel: WallpaperViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
    }
    fun getViewModel(): BaseViewModel = wallpaperViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding is inflated unattached (attachToParent false); initView later casts binding
        // back to this type to reach recyclerView.
        val binding = DataBindingUtil.inflate<WallpaperFragmentTabBinding>(inflater, LayoutIds.wallpaper_fragment_tab, container, false)
        return binding
    }

    override fun initView() {
        // The arguments must hold this category string, because the !! throws NullPointerException
        // when arguments or the entry are missing.
        val categoryName = arguments?.getString(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 35))!!
        AppConfig.getConfig().log(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 240) + categoryName)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and a recreated view registers fresh ones instead of stacking them.
        activityViewModel.featuredWallpapers.observe(viewLifecycleOwner, WallpaperListObserver<WallConfig>(this, categoryName))
        wallpaperViewModel.itemsLiveData.observe(viewLifecycleOwner, WallpaperListUpdater<List<Any>>(this))
        val adapterItems = WallpaperItemDelegate(object : WallpaperItemDelegate.OnItemClickListener {

            override fun onItemClick(view: View, position: Int, item: String) {

                // A detached fragment returns here first, because requireContext below would throw
                // without a host.
                if(!isAdded){
                    return
                }
                if(isAdded) {
                    val networkAvailable = Utility.isNetworkAvailable(requireContext())
                    if (!networkAvailable) {
                        // The toast uses the application context, so it does not depend on this
                        // fragment staying attached.
                        Toast.makeText(baseAppComponent.application(), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 248), Toast.LENGTH_SHORT).show()
                        return
                    }
                }
                AppConfig.getConfig().log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 218) + item)
                EventDispatcher.dispatch(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 77))
                EventDispatcher.openWithParams(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 19),
                    mapOf(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 149) to (item ?: ""))
                )
                // The position indexes into the list passed below, which is the current
                // itemsLiveData value cast to an ArrayList of Parcelable, so the receiving screen
                // gets the same order the grid showed.
                Router.getInstance().build(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 14))
                    .withInt(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 164), position)
                    .withParcelableArrayList(
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 223),
                        wallpaperViewModel.itemsLiveData.value as ArrayList<out Parcelable>
                    )
                    .navigation()
            }
        })
        adapter.register(MediaEntry::class, adapterItems)
        adapter.register(
            ImageSize::class,
            FeedItemDelegate(this, oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 236))
        )
        val recyclerView = (binding as WallpaperFragmentTabBinding).recyclerView
        recyclerView.adapter = adapter
        // Two spans laid out vertically give the two-column grid, and items of different heights
        // fill each column independently.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Clearing the animator turns off change animations when items update.
        recyclerView.itemAnimator = null
        // The guard adds the 10-unit spacing only when the RecyclerView has no decorations yet, so
        // running initView again does not double the gaps.
        if(recyclerView.itemDecorationCount == 0){
            recyclerView.addItemDecoration(SpacingItemDecoration(10))
        }
        (binding as WallpaperFragmentTabBinding).recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any state other than idle, whether dragging or settling, pauses loading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 页面滑动停止，恢复请求
                    Glide.with(this@WallpaperTabFragment).resumeRequests()
                    AppConfig.getConfig().log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 117))
                } else {
                    // 页面正在滑动，停止请求
                    Glide.with(this@WallpaperTabFragment).pauseRequests()
                    AppConfig.getConfig().log(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 164))
                }
            }
        })
    }


    fun onLazyLoad() {

    }

    /**
     * Nothing is added to the base teardown, because observers registered with viewLifecycleOwner
     * are removed by the lifecycle itself.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 36)
        }
    }
}
