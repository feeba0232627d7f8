/*
 * Flips a clicked entry's enabled flag, then sets its group's pinned flag only when all of the
 * group's entries are enabled, and rebuilds the list.
 */
package app.junk.detail.ui

import android.view.View
import app.base.ui.BaseItemAdapter
import app.cache.request.SyncToggle
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

//子项勾选状态切换
class ExpandToggleListener(val owner: JunkDetailFragment) : BaseItemAdapter.OnItemClickListener<Any> {


    override fun onItemClick(view: View, position: Int, data: Any) {
        val group = data as SyncToggle
        val viewModel = JunkDetailFragment.viewModelOf(owner)
        group.enabled = !group.enabled

        //校验勾选状态
        val parent = group.payload
        var p = true
        // A group whose entries are null ends up pinned.
        parent.entries?.forEach { item -> if (!item.enabled) p = false }
        parent.pinned = p

        //重新通知数据统计变化
        viewModel.refreshItems()
    }

}
