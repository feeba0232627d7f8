/*
 * Shows the items of one folder in a three-column grid and lets the user select them all at once.
 * newInstance stores the folder path in the fragment arguments, and setupDialogViews reads it
 * back, sets the label text and starts observing data. loadDialogData wires the adapter, grid
 * layout and spacing, and the select-all toggle that forwards the selection to RecycleManager.
 */
package app.gallery.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.util.codec.ResourcesReflector
import app.util.codec.ByteStringDecoder
import app.ui.base.binding.BaseBindingFragment
import common.utils.ResourceUtils
import adapter.CleanupAdapter
import app.data.model.Item
import app.ui.binding5.PageBinding
import app.recycle.RecycleManager
import gallery.repository.RecycledViewModel
import app.list.adapter.SectionAdapter
import app.util.codec.StringDecoder
import ui.folder.adapter.GridSpacingItemDecoration

/**
 * 回收站.
 */
class RecycledFragment : BaseBindingFragment<PageBinding, RecycledViewModel>() {

    companion object {
        /**
         * Stores the path under a decoded key; setupDialogViews reads it back when the fragment
         * sets up its views.
         */
        fun newInstance(s: String): RecycledFragment {
            val t = RecycledFragment()
            val bundle = Bundle()
            bundle.putString(StringDecoder.ByteStringDecryptor(ByteArray(0), 181), s)
            t.arguments = bundle
            return t
        }
    }

    /**
     * Because it uses the activity's ViewModelStore, fragments in the same activity share one
     * RecycledViewModel.
     */
    override fun createViewModel(): RecycledViewModel = ViewModelLazy(RecycledViewModel::class, { requireActivity().viewModelStore }, {
        requireActivity().defaultViewModelProviderFactory
    }).value

    val adapter = SectionAdapter()

    /**
     * Assigned only inside the arguments block of setupDialogViews, so reading it earlier, or when
     * there are no arguments, throws UninitializedPropertyAccessException.
     */
    lateinit var folderPath: String
    /**
     * Starts false, so the first tap on the cover image makes it true and shows the selected
     * drawable.
     */
    var allSelected = false

    override fun getLayoutId(): Int = R.layout.cleanupx_fragment_recycled

    override fun setupDialogViews() {
        arguments?.let { args ->
            folderPath = args.getString(StringDecoder.ByteStringDecryptor(ByteArray(0), 236), "")
            // A missing key gives an empty path, and the same label goes to both the footer and
            // the subtitle.
            val s = if (folderPath.contains(StringDecoder.ByteStringDecryptor(ByteArray(0), 202))) StringDecoder.ByteStringDecryptor(ByteArray(0), 179) else ByteStringDecoder.decryptString(ByteArray(0), 99)
            binding.footerText.text = s
            binding.subtitleText.text = s
        }
        // The owner is the activity, so this observer stays registered until the activity is
        // destroyed, not just the fragment view.
        viewModel.getItemsFor(folderPath).observe(requireActivity(), EmptyStateObserver(this))
        RecycleManager.instance.itemsLiveData.observe(this, SelectionObserver(this))
    }

    override fun loadDialogData() {
        adapter.register(Item::class, CleanupAdapter().apply {
            itemClickListener = NavigateItemClickListener(this@RecycledFragment)
            listener = RecycledItemListener()
        })
        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.layoutManager = gridLayoutManager
        // 8dp spacing, rounded to whole pixels
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(ResourcesReflector.getDisplayMetrics(ByteArray(0), 117, ResourceUtils.getResources()).density.times(8).plus(0.5f)
            .toInt(), false))
        binding.recyclerView.adapter = adapter
        binding.coverImage.setOnClickListener {
            allSelected = !allSelected
            binding.coverImage.background = if (allSelected) ResourceUtils.getResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null) else ResourceUtils.getResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            // The inverse of the flag is passed, e.g. after the first tap allSelected is true and
            // updateItems receives false.
            RecycleManager.instance.updateItems(items, !allSelected)
        }
    }

    val items = mutableListOf<Item>()
    val cachedItems = ArrayList<Item>()

    /**
     * Throws if called before setupDialogViews has assigned folderPath.
     */
    fun requireFolderPath(): String = folderPath

    override fun onViewBound() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
