/*
 * Shows a two-page tabbed pager of the items that RecycleManager publishes, splits them into items
 * with a label (hasLabel) and items without, and drives two header actions from the page being
 * shown. The itemsLiveData observer set up in initData fills allItems and calls refreshLists,
 * which rebuilds the two lists and enables or dims the actions. Each assignment to tabType, which
 * onPageSelected makes, runs refreshLists again through its observable delegate. subtitleView
 * either recovers the labelled items or, after a confirmation dialog, recycles the unlabelled
 * ones, while titleView toggles selection on the current page's list.
 */
package app.gallery.recycled

import O000OOO0.oo0O0O.oOooo0Oo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import app.data.model.Item
import app.gallery.delete.hasLabel
import app.gallery.ui.GalleryPagerAdapter
import app.gallery.ui.R
import app.gallery.ui.RecycledFragment
import app.recycle.RecycleManager
import app.ui.base.binding.BaseBindingActivity
import app.ui.base.binding.BaseViewModel
import app.ui.binding5.TabPagerBinding
import app.util.codec.InvokeHelper
import app.util.codec.StringDecoder
import core.view.widget.loading.LoadingDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.gallery.datebase.GalleryDataBase
import gallery.repository.CleanupRepository
import gallery.repository.RecycledViewModel
import kotlin.properties.Delegates

@Route(path = "/gallery/recycled")
class RecycledPhotosActivity : BaseBindingActivity<TabPagerBinding, RecycledViewModel>() {

    /**
     * Latest full list from RecycleManager; the two lists below are rebuilt from it by
     * refreshLists and hold the same Item objects, so a selection change made through either list
     * also shows in allItems.
     */
    val allItems = mutableListOf<Item>()
    val recycledItems = mutableListOf<Item>()
    val nonRecycledItems = mutableListOf<Item>()
    /**
     * Created on first use; shown before recycle is requested and dismissed by the itemsLiveData
     * observer on its next emission.
     */
    val loadingDialog by lazy { LoadingDialog(this) }
    private val recycleDialogHelper = RecycleDialogHelper()

    /**
     * Key of the page being shown; the observable delegate calls refreshLists after every
     * assignment, even when the new value equals the old one, but not for the initial value.
     */
    var tabType: String by Delegates.observable(StringDecoder.decode(byteArrayOf(), 163)) { _, _, _ ->
        refreshLists()
    }

    override fun handleArguments(arguments: Bundle?) {
    }

    override fun initData() = with(binding as TabPagerBinding) {
        bindingHelper.toolbar.title = StringDecoder.decode(byteArrayOf(), 106)
        bindingHelper.toolbar.setNavigationOnClickListener {
            finish()
        }
        // Lay the content out behind the system bars
        val view = InvokeHelper.invokeOnWindow(byteArrayOf(), 67, window, 0)
        InvokeHelper.invokeOnView(
            byteArrayOf(),
            143,
            view,
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )
        // layoutInDisplayCutoutMode exists only from API 28 (P), so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.apply {
                //Let the content extend into the display cutout area
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }.let {
                // The edited params are assigned back because changes to the window's attributes
                // take effect only once they are set on the window.
                window.attributes = it
            }
        }
        val fm = supportFragmentManager
        val fragments = mutableListOf<Fragment>()
        val titles = mutableListOf<String>()
        titles.add(StringDecoder.decode(byteArrayOf(), 126))
        titles.add(StringDecoder.decode(byteArrayOf(), 219))
        tabLayout.apply {
            titles.forEach { title ->
                newTab().let { tab ->
                    tab.text = title
                    // tabCount is 0 only while the first tab is added, so only the first title
                    // starts out selected.
                    addTab(tab, tabCount == 0)
                }
            }
        }
        // Fragments are added in the same order as the titles, so page 0 pairs with the first tab;
        // onPageSelected relies on this order.
        fragments.add(RecycledFragment.newInstance(StringDecoder.decode(byteArrayOf(), 214)))
        fragments.add(RecycledFragment.newInstance(oOooo0Oo.ooOo0o00(byteArrayOf(), 150)))
        //Initialize Vpadapter
        viewPager.adapter = GalleryPagerAdapter(
            this@RecycledPhotosActivity,
            fragments,
            titles,
            fm,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        )
        viewPager.addOnPageChangeListener(PageChangeListener())
        tabLayout.setupWithViewPager(viewPager)
        subtitleView.setOnClickListener {
            when (tabType) {
                StringDecoder.decode(byteArrayOf(), 156) -> {
                    val ids = mutableSetOf<String>()
                    // Every labelled item in allItems is recovered, whatever its isSelected flag;
                    // with items A (labelled), B and C (labelled), ids holds the ids of A and C.
                    allItems.filter { it.hasLabel() }.forEach {
                        ids.add(it.itemId.toString())
                    }
                    RecycleManager.instance.run {
                        recover(ids)
                    }
                }
                StringDecoder.decode(byteArrayOf(), 158) -> {
                    val items = nonRecycledItems
                    val hasSelected = items.isNotEmpty()
                    // With no unlabelled items the tap does nothing and no dialog appears.
                    if (hasSelected) {

                        val ids = items.mapTo(mutableSetOf()) { it.itemId.toString() }
                        // The loading dialog shown in this callback is closed by the itemsLiveData
                        // observer once RecycleManager emits a new list.
                        recycleDialogHelper.showDeleteNoticeDialog(this@RecycledPhotosActivity, ids.size) {
                            loadingDialog.show()
                            RecycleManager.instance.run {
                                recycle(ids)
                            }
                        }
                    }
                }
            }
        }

        titleView.setOnClickListener {
            val list = currentTabItems
            // If any item on the current page is selected, every item is cleared; otherwise every
            // item is selected. With three items and one selected, a tap clears all three, and the
            // next tap selects all three.
            val hasLabel = list.any { it.isSelected }
            if (hasLabel) {
                list.forEach {
                    it.isSelected = false
                }
                setActionsEnabled(true)
            } else {
                list.forEach {
                    it.isSelected = true
                }

                setActionsEnabled(true)
            }
        }

        // Each emission replaces allItems wholesale, rebuilds the split lists and calls dismiss
        // whether or not the loading dialog was shown.
        RecycleManager.instance.itemsLiveData.observe(this@RecycledPhotosActivity) {
            allItems.clear()
            allItems.addAll(it)
            refreshLists()
            loadingDialog.dismiss()
        }
    }

    /**
     * Returns recycledItems only when tabType equals the value from oOooo0Oo.ooOo0o00 here; any
     * other key gives nonRecycledItems.
     */
    val currentTabItems: MutableList<Item>
        get() {
            return when (tabType) {
                oOooo0Oo.ooOo0o00(byteArrayOf(), 169) -> {
                    recycledItems
                }
                else -> {
                    nonRecycledItems
                }
            }
        }

    /**
     * Puts each item into one of the two lists by hasLabel, then enables the actions only if the
     * list for the current tabType has entries; a tabType matching neither key leaves them
     * enabled. When allItems is empty it only disables the actions and leaves both lists as they
     * were.
     */
    fun refreshLists() {
        if (allItems.isEmpty()) {
            setActionsEnabled(false)
        } else {
            recycledItems.clear()
            nonRecycledItems.clear()
            allItems.forEach {
                if (it.hasLabel()) {
                    recycledItems.add(it)
                } else {
                    nonRecycledItems.add(it)
                }
            }
            if (tabType == StringDecoder.decode(byteArrayOf(), 156) && recycledItems.isEmpty()) {
                setActionsEnabled(false)
            } else if (tabType == StringDecoder.decode(byteArrayOf(), 158) && nonRecycledItems.isEmpty()) {
                setActionsEnabled(false)
            } else {
                setActionsEnabled(true)
            }
        }
    }

    /**
     * Enabled actions take taps at full opacity; disabled ones ignore taps and are drawn at half
     * opacity.
     */
    fun setActionsEnabled(enabled: Boolean) {
        if (enabled) {
            (binding as TabPagerBinding).subtitleView.isClickable = true
            (binding as TabPagerBinding).titleView.isClickable = true
            (binding as TabPagerBinding).subtitleView.alpha = 1.0f
            (binding as TabPagerBinding).titleView.alpha = 1.0f
        } else {
            (binding as TabPagerBinding).subtitleView.isClickable = false
            (binding as TabPagerBinding).titleView.isClickable = false
            (binding as TabPagerBinding).subtitleView.alpha = 0.5f
            (binding as TabPagerBinding).titleView.alpha = 0.5f
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the list held by the shared RecycleManager, so a later observer of itemsLiveData
        // gets an empty list rather than this screen's items.
        RecycleManager.instance.itemsLiveData.value = mutableListOf()
    }

    /**
     * page change listener
     */
    private inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * Position 0 maps to the first key and any other position to the second, matching the
         * order in which the fragments were added.
         */
        override fun onPageSelected(position: Int) {
            // Follow the selected page with the matching list type
            tabType = if (position == 0) {
                StringDecoder.decode(byteArrayOf(), 156)
            } else {
                StringDecoder.decode(byteArrayOf(), 158)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    override fun createViewModel(): RecycledViewModel {
        // The repository wraps the DAO from GalleryDataBase.database, and the factory passes it to
        // RecycledViewModel; ViewModelProvider returns the instance already made for this activity
        // if one exists.
        val repository = CleanupRepository(GalleryDataBase.database.value.getDao())
        return ViewModelProvider(this, RecycledViewModel.Factory(repository)).get(RecycledViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.cleanupx_activity_recycled
}
