/*
 * Builds a three-page cleanup screen: a view pager of CleanupFragment2 pages tied to a tab layout
 * whose tabs get custom views with option lists. The option actions receive this fragment, and
 * reach its view model and deletion through the companion helpers. Selection changes from
 * SelectionManager are observed for the fragment's lifetime. loadDialogData reads binding, and its
 * tabItems list must hold one view per pager page in page order.
 */
package app.media.clean.ui

import android.provider.DocumentsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.di.AppComponentHolder
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.home.viewmodel.HomeViewModel
import app.model2.CleanupHeader as OptionItem
import app.selection.SelectionManager
import app.ui.common.DialogHelper
import app.cleanup.ui.widget.CleanupTabView
import app.cleanup.ui.widget.TabPagerAdapter
import ad.callback.FileEntry
import app.storage.files.FileUtils
import app.media.res.R
import app.ui.databinding2.TabViewPagerBinding

class CleanupFragment : BaseBindingFragment<TabViewPagerBinding, HomeViewModel>() {

    companion object {
        const val DEFAULT_TAB = 0

        /** The page's view model, as its menu actions read it. */
        @JvmStatic
        fun getViewModel(fragment: CleanupFragment): HomeViewModel = fragment.viewModel

        /** Deletes [item] for [fragment]; true when it is gone. */
        @JvmStatic
        fun deleteDocumentStatic(fragment: CleanupFragment, item: FileEntry): Boolean = fragment.deleteDocument(item)
    }

    /**
     * Custom tab views, filled in loadDialogData; entry i becomes the view of tab i.
     */
    @JvmField
    var tabItems: MutableList<CleanupTabView> = ArrayList()

    /**
     * Supplies the type lists of the first two pages and builds each tab view and its option list.
     */
    @JvmField
    var tabItemFactory = DialogHelper()

    override fun onViewBound() {}

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_clean
    }

    override fun createViewModel(): HomeViewModel {
        // Scoped to the activity, so every fragment of that activity asking for HomeViewModel gets
        // the same instance.
        return ViewModelProvider(requireActivity(), HomeViewModel.Factory()).get(HomeViewModel::class.java)
    }

    override fun setupDialogViews() {
        // Tied to this fragment's lifecycle, so updates stop when the fragment is destroyed.
        SelectionManager.getInstance().selectionLiveData.observe(this, ListStateObserver<List<FileEntry>>(this))
    }

    override fun loadDialogData() {
        val list = ArrayList<Fragment>()
        // Only the first page gets true as its second argument; the other two get false.
        list.add(CleanupFragment2.newInstance(tabItemFactory.getPrimaryTypes(), true))
        list.add(CleanupFragment2.newInstance(tabItemFactory.getSecondaryTypes(), false))
        // The third page gets a fixed list of seven type codes, kept in this order.
        list.add(CleanupFragment2.newInstance(arrayListOf<Int>().apply {
            add(0)
            add(16)
            add(32)
            add(128)
            add(256)
            add(64)
            add(512)
        }, false))
        binding.viewPager.adapter = TabPagerAdapter(
            list,
            requireActivity().supportFragmentManager
        )
        binding.viewPager.addOnPageChangeListener(TabPageChangeListener(this))
        binding.tabLayout.addOnTabSelectedListener(TabSelectedHandler())
        // Runs after the adapter is set, so the tab layout creates one tab per page (three here)
        // and getTabAt below finds them.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Falls back to 0 when no adapter is set, which skips the custom-view loop.
        val count = binding.viewPager.adapter?.count ?: 0

        // The order of these three additions must match the page order of the list above.
        tabItems.add(
            tabItemFactory.buildTabView(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 211),
                tabItemFactory.createTabItems(ShowSelectionMessageAction(this), StatusMessageLambda(this))
            )
        )
        tabItems.add(
            tabItemFactory.buildTabView(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 164),
                tabItemFactory.createFilterItems(ShowStatusLambda(this), ActionCode8Lambda(this))
            )
        )

        // Third tab: six options, none selected initially
        val advancedTitle = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 122)
        val advancedItems = ArrayList<OptionItem>()
        advancedItems.add(
            OptionItem(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 188), false, ShowCleanupMessageAction(this))
        )
        advancedItems.add(
            OptionItem(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 160),
                false,
                SetMode32Action(this)
            )
        )
        advancedItems.add(
            OptionItem(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 97),
                false,
                ActionCode64Lambda(this)
            )
        )
        advancedItems.add(
            OptionItem(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 67),
                false,
                SetMode128Action(this)
            )
        )
        advancedItems.add(
            OptionItem(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 204), false, SetMode256Action(this))
        )
        advancedItems.add(
            OptionItem(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 42), false, ClearCacheAction(this))
        )
        tabItems.add(tabItemFactory.buildTabView(advancedTitle, advancedItems))

        for (index in 0 until count) {
            // tabItems has exactly three entries, so a pager with more pages would throw here.
            binding.tabLayout.getTabAt(index)?.setCustomView(tabItems[index])
        }

        // With three pages and a limit of 3, all pages stay created whatever the current page.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.currentItem = DEFAULT_TAB

        binding.subtitleView.setOnClickListener(ShareFileClickListener(this))
        binding.titleView.setOnClickListener(DeleteClickListener(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun deleteDocument(item: FileEntry): Boolean {
        // Public entry used by deleteDocumentStatic.
        return delete(item)
    }

    // Entries with a document URI are removed through the content resolver, others by path
    private fun delete(item: FileEntry): Boolean {
        val uri = item.uri
        // A failed URI delete returns false, which is non-null, so the elvis branch does not retry
        // by path; only a null URI reaches FileUtils.delete.
        return uri?.let {
            try {
                DocumentsContract.deleteDocument(
                    AppComponentHolder.baseAppComponent.getApplication().contentResolver, uri
                )
                true
            } catch (e: Exception) {
                false
            }
        } ?: FileUtils.delete(item.description)
    }
}
