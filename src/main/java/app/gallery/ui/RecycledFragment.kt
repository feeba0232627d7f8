package app.gallery.ui

import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.GridLayoutManager
import app.base.framework.core.app.env.EnvCore
import app.base.framework.core.app.widget.decoration.Spacing
import app.core.reflect.invoke.ResourceInvoker
import app.util.codec.ByteStringDecoder
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import common.utils.ResourceUtils
import adapter.CleanupAdapter
import app.gallery.ui.data.model.MediaItem
import app.ui.binding5.PageBinding
import app.recycle.RecycleManager
import gallery.repository.RecycledViewModel
import app.list.adapter.SectionAdapter
import app.util.codec.StringDecoder
import common.widget.decoration.DividerDecoration

/**
 * 回收站.
 */
class RecycledFragment : BaseBindingFragment() {

    companion object {
        fun newInstance(s: String): RecycledFragment {
            val t = RecycledFragment()
            val bundle = Bundle()
            bundle.putString(StringDecoder.ByteStringDecryptor(ByteArray(0), 181), s)
            t.arguments = bundle
            return t
        }
    }

    override fun createViewModel(): BaseViewModel = ViewModelLazy(RecycledViewModel::class, { requireActivity().viewModelStore }) {
        requireActivity().defaultViewModelProviderFactory
    }.value

    private val adapter = SectionAdapter()

    private lateinit var folderPath: String
    private var allSelected = false

    override fun getLayoutId(): Int = R.layout.cleanupx_fragment_recycled

    override fun setupDialogViews() {
        arguments?.let { args ->
            folderPath = args.getString(StringDecoder.ByteStringDecryptor(ByteArray(0), 236), "")
            val s = if (folderPath.contains(StringDecoder.ByteStringDecryptor(ByteArray(0), 202))) StringDecoder.ByteStringDecryptor(ByteArray(0), 179) else ByteStringDecoder.decryptString(ByteArray(0), 99)
            binding.footerText.text = s
            binding.subtitleText.text = s
        }
        (viewModel as RecycledViewModel).getRecycledLiveData(folderPath).observe(requireActivity(), RecycledListObserver(this))
        RecycleManager.instance.selectedEvent.observe(this, SelectionObserver(this))
    }

    override fun loadDialogData() {
        adapter.addListener(MediaItem::class, CleanupAdapter().apply {
            itemClickListener = ItemClickHandler(this@RecycledFragment)
            listener = RecycledItemListener()
        })
        val gridLayoutManager = GridLayoutManager(requireActivity(), 3)
        binding.recyclerView.layoutManager = gridLayoutManager
        // 8dp spacing, rounded to whole pixels
        binding.recyclerView.addItemDecoration(DividerDecoration(requireActivity(), 0).apply { addItem(Spacing(ResourceInvoker.getDisplayMetrics(ByteArray(0), 117, EnvCore.baseAppComponent.getContext().resources).density.times(8).plus(0.5f)
            .toInt())) })
        binding.recyclerView.adapter = adapter
        binding.coverImage.setOnClickListener {
            allSelected = !allSelected
            binding.coverImage.background = if (allSelected) ResourceUtils.getResources().getDrawable(R.drawable.cleanupx_checkbox_selected, null) else ResourceUtils.getResources().getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
            RecycleManager.instance.updateItems(items, !allSelected)
        }
    }

    val items = mutableListOf<MediaItem>()
    val recycledItems = ArrayList<MediaItem>()

    private val binding: PageBinding
        get() = viewBinding as PageBinding

    override fun onViewBound() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
