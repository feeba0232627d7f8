/*
 * Shows a list of file entries in a three-column grid, grouped into age buckets with optional
 * full-width headers, and lets the user select or clear all of them. Arguments built by
 * newInstance are read back in setupDialogViews, which also hooks observers to the shared
 * selection manager and the activity-scoped HomeViewModel. sortItems reorders items, rebuilds the
 * rows list and refreshes the adapter, while loadDialogData sets up the grid spans and the
 * select-all checkbox. Rows must be built before the span lookup runs, because it reads
 * adapter.items by position.
 */
package app.media.clean.ui

import ad.callback.FileEntry
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import ad.callback.ListItem
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.cleanup.adapter.CleanupAdapter3
import app.cleanup.adapter.MediaChildAdapter
import app.gallery.ui.model.MediaItem2
import app.home.viewmodel.HomeViewModel
import app.model2.CleanupCategory
import app.selection.SelectionManager
import app.ui.R
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.ui.databinding2.ListSelectionBinding
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import com.drakeet.multitype.MultiTypeAdapter

class CleanMediaFragment : BaseBindingFragment<ViewDataBinding, BaseViewModel>() {

    /**
     * Read by the select-all checkbox listener: true makes a click clear the selection, false
     * makes it select every item.
     */
    var inSelectionMode = false

    /**
     * Rows may hold only the two registered types; header rows are CleanupCategory and each file
     * row is a FileEntry.
     */
    val adapter by lazy {

        MultiTypeAdapter().apply {
            register(
                CleanupCategory::class.java,
                CleanupAdapter3(SelectionToggleAction(this@CleanMediaFragment))
            )
            register(
                FileEntry::class.java,
                MediaChildAdapter(DismissAction)
            )
        }
    }

    private var showHeaders = true

    var selectedIds = ArrayList<Int>()

    var rows = ArrayList<Any>()
    var items: List<FileEntry>? = null
    private var selectedItems = ArrayList<MediaItem2>()
    var mode = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 106)

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_media_clean

    override fun setupDialogViews() {
        // Throws when the fragment has no arguments or the list is missing, so the fragment must
        // be created through newInstance.
        selectedIds =
            arguments?.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), 49)) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 132))

        // Falls back to true only when there are no arguments at all; Bundle.getBoolean returns
        // false for a missing key.
        showHeaders =
            arguments?.getBoolean(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 67)) ?: true

        mode =
            arguments?.getString(
                StringDecoder.decode(byteArrayOf(), 63),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 239)
            ) ?: StringDecoder.decode(byteArrayOf(), 55)

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // Posting appComponent to itemLiveData then feeds the observer registered just before it.
        SelectionManager.getInstance().selectionLiveData
            .observe(viewLifecycleOwner, SelectionCountObserver<List<FileEntry>>(this))

        (viewModel as app.home.viewmodel.HomeViewModel).countLiveData.observe(viewLifecycleOwner, SelectionObserver<Int>(this))

        (viewModel as app.home.viewmodel.HomeViewModel).itemLiveData.observe(viewLifecycleOwner, CleanupStateObserver<ListItem>(this))

        (viewModel as app.home.viewmodel.HomeViewModel).itemLiveData.postValue((viewModel as app.home.viewmodel.HomeViewModel).appComponent)

        // Modes matching neither branch leave the selected-count text as the layout set it.
        when(mode) {
            StringDecoder.decode(byteArrayOf(), 84) -> (binding as ListSelectionBinding).selectedNum.text = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 28)
            StringDecoder.decode(byteArrayOf(), 197) -> (binding as ListSelectionBinding).selectedNum.text = StringDecoder.decode(byteArrayOf(), 236)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun sortItems(
        type: Int
    ) {
        // Types other than 1, 2, 4 and 8 keep the current order, but the rows are still rebuilt
        // below.
        when(type) {
            1 -> this.items = items?.sortedWith(DescendingComparator<FileEntry>())
            2 -> this.items = items?.sortedWith(ItemSecondaryComparator<FileEntry>())
            4 -> this.items = (items?.let {
                it.sortedWith(ItemDescendingComparator<FileEntry>())
            })
            8 -> this.items = (items?.let {
                it.sortedWith(ItemAscendingComparator<FileEntry>()
                )
            })
        }

        // The adapter is attached only when the list has none yet
        if (StringBuildHelper.callEncoded(byteArrayOf(), 2, (binding as ListSelectionBinding).recycleView) == null) {
            (binding as ListSelectionBinding).recycleView.adapter = adapter
        }

        selectedItems.clear()

        // Buckets: 1 = under a week, 2 = under 30 days, 3 = under a year, 4 = older
        val grouped = this.items?.groupBy {
            // The buckets come from the gap between the current time and the value taken from each
            // entry. For example, a gap of 10 days (864,000,000 ms) is not under 604,800,000 but
            // is under 2,592,000,000, so the entry goes into bucket 2.
            val now = System.currentTimeMillis()
            val modified = it.size

            when {
                now - modified < 7L * 24 * 60 * 60 * 1000 -> 1
                now - modified < 30L * 24 * 60 * 60 * 1000 -> 2
                now - modified < 365L * 24 * 60 * 60 * 1000 -> 3
                else -> 4
            }
        }

        rows.clear()

        // groupBy keeps the order in which each bucket first appears, so the order of the groups
        // follows the sort chosen above. A header row, when shown, comes right before its bucket's
        // entries.
        grouped?.forEach { (monthName, items) ->
            if (showHeaders) {
                rows.add(CleanupCategory(true, monthName, items))
            }
            rows.addAll(items)
        }

        adapter.items = rows
        // Every row may have changed, so the whole list is refreshed.
        adapter.notifyDataSetChanged()
    }

    override fun loadDialogData() {

        (binding as ListSelectionBinding).recycleView.layoutManager =
            GridLayoutManager(context, 3).apply {
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            // A header takes all three columns, so it sits on its own line and the
                            // entries below it start at the left edge.
                            return if (adapter.items[position] is CleanupCategory) 3 else 1
                        }
                    }
            }

        (binding as ListSelectionBinding).checkboxAll.setOnClickListener(View.OnClickListener {
            if (inSelectionMode) {
                SelectionManager.getInstance().clearAll()
            } else {

                // items must be set by sortItems before the checkbox is clicked, or the non-null
                // assertion throws.
                SelectionManager.getInstance().select(items!!, false)

            }
        })
    }

    override fun onViewBound() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so other fragments of the same activity get this same
        // HomeViewModel and its LiveData.
        return ViewModelProvider(
            requireActivity(),
            HomeViewModel.Factory()
        ).get(HomeViewModel::class.java)
    }

    companion object {
        // Decoded when the class loads; the results are not used
        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 234)
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 37)
            StringDecoder.decode(byteArrayOf(), 21)
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 185)
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 238)
        }

        /** The page's binding, as its observers read it. */
        @JvmStatic
        fun getBinding(fragment: CleanMediaFragment): ListSelectionBinding = fragment.binding as ListSelectionBinding

        /**
         * Stores the ids, the header flag and the mode for setupDialogViews to read back when the
         * view is set up.
         */
        fun newInstance(
            selectedIds: ArrayList<Int>,
            showHeaders: Boolean,
            mode: String
        ): CleanMediaFragment {
            val bundle = Bundle()
            bundle.putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 205), selectedIds)
            bundle.putBoolean(StringDecoder.decode(byteArrayOf(), 173), showHeaders)
            bundle.putString(StringDecoder.decode(byteArrayOf(), 168), mode)

            val fragment = CleanMediaFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
