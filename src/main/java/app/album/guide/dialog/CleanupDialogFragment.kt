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
import app.base.ui.core.common.ext.dpToPx
import app.base.ui.core.common.widget.decoration.SpacingDecoration
import app.common.ui.base.dialog.BaseDialogFragment
import app.lifecycle.support.EventDispatcher
import app.section.adapter.SectionAdapter
import app.util.codec.StringCodec
import app.util.codec.StringSupport
import support.recycler.decoration.VerticalDividerDecoration

/**
 * 清理提示弹窗
 */
class CleanupDialogFragment : BaseDialogFragment() {

    var items: List<FolderInfo> = ArrayList()

    var itemClickListener: BaseItemAdapter.OnItemClickListener<FolderInfo>? = null

    val adapter by lazy {
        val adapter = SectionAdapter()

        val bucketDelegate = BucketDelegate()
        bucketDelegate.setOnItemClickListener({ v, pos, data ->
            val path: String = data.coverPath
            // 记录所选条目（前缀 + 封面路径）
            val entry = StringSupport.appendDecoded(byteArrayOf(), 4, StringBuilder(), path)
            ConfigStore.addEntry(entry)
            this.dismiss()
            if (data.displayName.isNotEmpty()) {
                itemClickListener?.onItemClick(v, pos, data)
            }
        })

        adapter.register(FolderInfo::class.java, bucketDelegate)
        adapter
    }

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
        val decoration = VerticalDividerDecoration(activity, 0)
        decoration.setDivider(SpacingDecoration(7.dpToPx()))
        binding.recycleView.addItemDecoration(decoration)
        binding.recycleView.adapter = adapter

        return binding
    }

    override fun getCollapsedHeight(): Int {
        return 312.dpToPx()
    }

    override fun getExpandedHeight(): Int {
        return 473.dpToPx()
    }

    override fun onCancelled() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
