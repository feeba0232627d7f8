/*
 * Shows a list of file entries in a RecyclerView, optionally split into age groups with header
 * rows. newInstance packs an id list and a header flag into the arguments, and setupViews reads
 * them back before attaching observers to an activity-scoped HomeViewModel and to the shared
 * SelectionManager. refreshItems sorts or filters items by a type code, buckets them by time since
 * last modification and rebuilds itemsData, which the lazily built MultiTypeAdapter renders. The
 * icon button either clears the whole selection or selects every entry in items.
 */
package app.media.clean.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.media.app.R
import app.ui.databinding2.RecyclePageBinding
import app.ui.base.binding.BaseBindingFragment
import app.cleanup.adapter.CleanupAdapter2
import app.cleanup.adapter.CleanupAdapter3
import app.model2.CleanupCategory
import app.selection.SelectionManager
import app.home.viewmodel.HomeViewModel
import ad.callback.FileEntry
import ad.callback.ListItem
import app.storage.files.FileUtils
import app.util.codec.StringDecoder
import java.util.ArrayList

class CleanupFragment2 : BaseBindingFragment<RecyclePageBinding, HomeViewModel>() {

    var items: List<FileEntry>? = null
    var selectedIds = arrayListOf<Int>()
    var selectionMode = false
    var showHeaders: Boolean = true
    /**
     * Flat list of header rows and file rows handed to the adapter; refreshItems clears and
     * refills this same instance rather than replacing it.
     */
    var itemsData = ArrayList<Any>()

    override
    fun setupViews() {
        // The id list is a required argument: a missing bundle or key throws here, while the
        // header flag below falls back to true.
        selectedIds = arguments?.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), 7))
            ?: throw NullPointerException(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 23))
        showHeaders = arguments?.getBoolean(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 28)) ?: true

        viewModel.countLiveData.observe(viewLifecycleOwner, SelectionObserver2(this))
        viewModel.itemLiveData.observe(viewLifecycleOwner, HotspotObserver<ListItem>(this))
        SelectionManager.instance.selectionLiveData.observe(viewLifecycleOwner, SelectAllObserver(this))

        // Posted only after the observers are attached, so the HotspotObserver registered above
        // receives the app component value.
        viewModel.itemLiveData.postValue(viewModel.appComponent)

    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_sort_clean
    }

    override fun onViewBound() {
    }

    override fun createViewModel(): HomeViewModel {
        // Scoped to the activity, so every fragment of that activity gets the same HomeViewModel
        // instance.
        return ViewModelProvider(
            requireActivity(),
            HomeViewModel.Factory()
        )[HomeViewModel::class.java]
    }

    /**
     * Built on first access, which may come from refreshItems before initView runs; the two
     * registered types match what refreshItems puts into itemsData.
     */
    val adapter by lazy {
        MultiTypeAdapter().apply {
            register(CleanupCategory::class.java, CleanupAdapter3(ListUpdateAction(this@CleanupFragment2)))
            register(FileEntry::class.java, CleanupAdapter2(OpenFileAction(this@CleanupFragment2)))
        }
    }

    override
    fun initView() {
        val layoutManager = LinearLayoutManager(requireActivity())
        val recyclerView = binding.recycleView
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        binding.icon.setOnClickListener {
            // Outside selection mode every entry in items is passed to select with false, so items
            // must already be set when the icon is tapped.
            if (selectionMode) {
                SelectionManager.instance.clearAll()
            } else
                    SelectionManager.instance.select(items!!, false)
        }
    }

    companion object {
        // Decoded at class load; the results are not used
        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 37)
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 80)
        }

        fun newInstance(
            items: ArrayList<Int>,
            showHeader: Boolean
        ): CleanupFragment2 {
            val args = Bundle()
            args.putIntegerArrayList(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 126), items)
            args.putBoolean(StringDecoder.decode(byteArrayOf(), 70), showHeader)
            val fragment = CleanupFragment2()
            fragment.arguments = args
            return fragment
        }

        /**
         * Sorts or filters the fragment's items by [sortType], groups them by age
         * and shows them in the adapter.
         */
        @JvmStatic
        fun refreshItems(fragment: CleanupFragment2, sortType: Int) {
            // Codes are single values, not combined flags: 0 keeps the order, 1, 2 and 4 put the
            // largest or newest first, 8 sorts by name, 16 to 256 keep one kind of file, and 512
            // keeps entries that match none of those checks. An unknown code such as 3 gives null,
            // which leaves the list empty.
            val items = when (sortType) {
                0 -> fragment.items
                1 -> fragment.items?.sortedByDescending { it.size }
                2 -> fragment.items?.sortedByDescending { it.lastModified }
                4 -> fragment.items?.sortedByDescending { it.dateAdded }
                8 -> fragment.items?.sortedBy { it.name }
                16 -> fragment.items?.filter { FileUtils.isVideoFile(it.mimeType.orEmpty()) }
                32 -> fragment.items?.filter { FileUtils.isImageFile(it.mimeType.orEmpty()) }
                64 -> fragment.items?.filter { FileUtils.isCompressedFile(it.mimeType.orEmpty()) }
                128 -> fragment.items?.filter { FileUtils.isHiddenFile(it.mimeType.orEmpty()) }
                256 -> fragment.items?.filter { FileUtils.isExternalPath(it.mimeType.orEmpty()) }
                512 -> fragment.items?.filter { !FileUtils.isVideoFile(it.mimeType.orEmpty()) &&
                        !FileUtils.isImageFile(it.mimeType.orEmpty()) &&
                        !FileUtils.isCompressedFile(it.mimeType.orEmpty()) &&
                        !FileUtils.isHiddenFile(it.mimeType.orEmpty())&&
                        !FileUtils.isCompressedFile(it.mimeType.orEmpty()) &&
                        !FileUtils.isExternalPath(it.mimeType.orEmpty())
                }
                else -> null
            }

            fragment.itemsData.clear()
            // Example: a file modified 10 days ago has a diff above 7 days but under 30 days, so
            // it goes to group 2, and 365 days is the limit for group 3. groupBy keeps keys in
            // first-seen order, so after a size sort the groups can appear out of age order.
            val groupedFiles = items?.groupBy { file ->
                val diff = System.currentTimeMillis() - file.lastModified
                when {
                    diff < 604800000L -> 1                // Last week
                    diff < 2592000000L -> 2               // Last month
                    diff < 31536000000L -> 3              // Last Year
                    else -> 4                             // Elder
                }
            }
            groupedFiles?.forEach { (id, list) ->
                if (fragment.showHeaders) fragment.itemsData.add(CleanupCategory(true, id, list))
                fragment.itemsData.addAll(list)
            }
            fragment.adapter.items = fragment.itemsData
            // The whole list was rebuilt, so every row is rebound rather than diffed.
            fragment.adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
