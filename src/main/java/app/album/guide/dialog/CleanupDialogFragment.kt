/*
 * Shows a list of FolderInfo entries as a two-column grid inside a dialog whose collapsed and
 * expanded heights are given in dp. setList stores the list and pushes it into a lazily built
 * adapter. Tapping an entry records a value built from its cover path in ConfigStore, dismisses
 * the dialog, then forwards the tap to itemClickListener. The close icon dispatches an event
 * before dismissing.
 */
package app.album.guide.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import app.base.ui.BaseItemAdapter
import adapter.BucketDelegate
import app.ui.binding5.RecycleCloseBinding
import app.gallery.ui.model.FolderInfo
import app.storage3.ConfigStore
import app.ui.anim.DimenUtil.dpToPx
import app.common.ui.base.dialog.BaseDialogFragment
import app.lifecycle.support.EventDispatcher
import app.list.adapter.SectionAdapter
import app.util.codec.StringCodec
import app.util.codec.StringSupport
import ui.folder.adapter.GridSpacingItemDecoration

/**
 * 清理提示弹窗
 */
class CleanupDialogFragment : BaseDialogFragment() {

    /**
     * Only setList keeps this in step with the adapter, so assigning it directly does not change
     * the grid.
     */
    var items: List<FolderInfo> = ArrayList()

    var itemClickListener: BaseItemAdapter.OnItemClickListener<FolderInfo>? = null

    /**
     * Built on first use by onCreateView or setList, whichever runs first, so setList may be
     * called before the view exists.
     */
    val adapter by lazy {
        val adapter = SectionAdapter()

        val bucketDelegate = BucketDelegate()
        bucketDelegate.setOnItemClickListener({ v, pos, data ->
            val path: String = data.coverPath
            // 记录所选条目（前缀 + 封面路径）
            val entry = StringSupport.appendDecoded(byteArrayOf(), 4, StringBuilder(), path)
            ConfigStore.addEntry(entry)
            // The entry is stored and the dialog dismissed before the callback runs.
            this.dismiss()
            // Entries with an empty display name are still recorded and close the dialog, but
            // never reach itemClickListener.
            if (data.displayName.isNotEmpty()) {
                itemClickListener?.onItemClick(v, pos, data)
            }
        })

        adapter.register(FolderInfo::class.java, bucketDelegate)
        adapter
    }

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: RecycleCloseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = RecycleCloseBinding.inflate(inflater, container, false)
        binding.closeIcon.setOnClickListener {
            // 埋点关闭按钮事件
            val key = StringCodec.decode(byteArrayOf(), 36)
            EventDispatcher.open(key)
            this.dismiss()
        }
        binding.recycleView.layoutManager = GridLayoutManager(context, 2)
        val decoration = GridSpacingItemDecoration(dpToPx(7), false)
        binding.recycleView.addItemDecoration(decoration)
        binding.recycleView.adapter = adapter

        return binding
    }

    override fun getCollapsedHeight(): Int {
        return dpToPx(312)
    }

    override fun getExpandedHeight(): Int {
        return dpToPx(473)
    }

    /**
     * Cancelling sends no event, unlike the close icon.
     */
    override fun onCancelled() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** Shows [list] as the albums to choose from. */
    fun setList(list: List<FolderInfo>) {
        items = list
        adapter.items = list
        // Rebinds every visible cell, since no diff is computed.
        adapter.notifyDataSetChanged()
    }

    companion object
}
