/*
 * Shows one tab's list of AccountRecord items in a two-column staggered grid and opens another
 * screen when an item is tapped. newInstance stores a name and an index in the arguments bundle,
 * and onViewCreated reads them back under the same decoded keys. The fragment-scoped
 * ResultPicGrouper supplies resultList, which is watched by FragmentListObserver. The
 * activity-scoped ChangeBgMainViewModel's resultLiveData is watched together with the tab name. A
 * tap checks the network, reports events and routes with the tab index, the tapped position and
 * the current resultList.
 */
package app.fenriza.ui.tabs

import O000OOO0.oo0O0O.oOooo0Oo
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.ui.base3.BaseBindingFragment
import app.changebg.adapter.ImageAdapter
import app.session.storage.AnalyticsReporter
import app.ui.finger.view.SpacingItemDecoration
import app.download.callback.AppConfig
import app.camera.model.AccountRecord
import app.camera.result.ChangeBgMainViewModel
import app.camera.result.ResultPicGrouper
import app.camera.databinding.RecyclerBindingBase
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import app.base.di.AppComponentHolder
import app.module.feed.core.common.util.AppContext as NetworkUtils
import app.util.codec.StringDecoder
import app.lifecycle.support.EventDispatcher

class TabFragment : BaseBindingFragment<RecyclerBindingBase>() {

    /**
     * Created on first read and scoped to this fragment, so each tab instance gets its own
     * ResultPicGrouper.
     */
    private val viewModelHolder = lazy{
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ResultPicGrouper::class.java)
    }
    /**
     * Scoped to the hosting activity, so every TabFragment in that activity shares one
     * ChangeBgMainViewModel. requireActivity throws if this is first read before the fragment is
     * attached.
     */
    private val activityViewModelHolder = lazy{
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    /**
     * Public; items are registered on it in onViewCreated, and the RecyclerView is given this same
     * instance.
     */
    val adapter = MultiTypeAdapter()

    override fun inflateBinding(inflater: LayoutInflater?, container: ViewGroup?): RecyclerBindingBase {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself. inflater!! throws if the base class passes null.
        val binding = RecyclerBindingBase.inflate(
            inflater!!,
            container,
            false
        )
        return binding

    }
    /**
     * Points the base class at the same lazily created fragment-scoped model that getViewModel9
     * returns.
     */
    override val viewModel: ResultPicGrouper
        get() = getViewModel9()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 获取传递的参数
        val pageValue = arguments?.getString(oOooo0Oo.ooOo0o00(byteArrayOf(), 179))
        val pageIndex = arguments?.getInt(StringDecoder.decode(byteArrayOf(), 158))
        // pageValue!! throws if the arguments are missing or lack the name, so the fragment has to
        // be built through newInstance.
        AppConfig.getConfig().log(StringDecoder.decode(byteArrayOf(), 38) + pageValue!!)

        // The lifecycle owner here is the fragment itself, not its view, so these observers stay
        // registered until the fragment is destroyed.
        activityViewModelHolder.value.resultLiveData.observe(this, MagicItemObserver(this, pageValue))

        getViewModel9().resultList.observe(this, FragmentListObserver(this))
        // ImageAdapter draws AccountRecord items. The cast fits it to the ItemViewBinder type that
        // register expects for that class.
        adapter.register(AccountRecord::class, ImageAdapter(object : ImageAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, name: String) {

                AppConfig.getConfig().log(oOooo0Oo.ooOo0o00(byteArrayOf(), 124) + position)
                AppConfig.getConfig().log(StringDecoder.decode(byteArrayOf(), 254) + name)
                // A click that arrives after the fragment is detached stops here, since
                // requireContext below would throw.
                if (!isAdded) {
                    return
                }
                if (isAdded) {
                    val context = this@TabFragment.requireContext()

                    // With no network, a short toast is shown through the app-wide context, and
                    // nothing is reported or routed.
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        Toast.makeText(
                            AppComponentHolder.baseAppComponent.appContext(),
                            oOooo0Oo.ooOo0o00(byteArrayOf(), 226),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                }

                AnalyticsReporter.reportScreenEvent()
                EventDispatcher.dispatch(
                    oOooo0Oo.ooOo0o00(byteArrayOf(), 112),
                    mapOf(StringDecoder.decode(byteArrayOf(), 173) to (name?.ifEmpty { "" } ?: ""))
                )
                // pageIndex!! throws if no index was stored. The current resultList value is cast
                // to an ArrayList of Parcelable, so its items must be Parcelable.
                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 9))
                    .withInt(oOooo0Oo.ooOo0o00(byteArrayOf(), 86), pageIndex!!)
                    .withInt(oOooo0Oo.ooOo0o00(byteArrayOf(), 214), position)
                    .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), 160), getViewModel9().resultList.value as java.util.ArrayList<out Parcelable>).navigation()


            }


        }) as ItemViewBinder<AccountRecord, *>)

        val binding = binding
        with(binding.recyclerView) {
            adapter = this@TabFragment.adapter
            // Two columns with vertical scrolling, where items of different heights pack without
            // aligned rows.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

            // 禁用动画
            itemAnimator = null

            // 添加间距装饰器（仅在没有装饰器时添加）
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingItemDecoration(10))
            }
        }


    }

    /**
     * Reads the lazy holder, which creates the model on the first call and reuses it afterwards.
     */
    fun getViewModel9(): ResultPicGrouper = viewModelHolder.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /** A tab page for the category [name] at tab [index]. */
        fun newInstance(name: String, index: Int): TabFragment {
            val fragment = TabFragment()
            // These keys must match the ones read in onViewCreated, or the reads there come back
            // null.
            fragment.arguments = Bundle().apply {
                putString(oOooo0Oo.ooOo0o00(byteArrayOf(), 179), name)
                putInt(StringDecoder.decode(byteArrayOf(), 158), index)
            }
            return fragment
        }

        init {
            StringDecoder.decode(byteArrayOf(), 28)
            StringDecoder.decode(byteArrayOf(), 179)
        }
    }
}
