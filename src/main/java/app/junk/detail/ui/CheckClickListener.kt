/*
 * Handles clicks on group rows: the check icon flips the group's pinned flag and copies it to
 * every entry, any other view flips whether the group is expanded, and both rebuild the list
 * through the view model.
 */
package app.junk.detail.ui

import android.view.View
import app.base.ui.BaseItemAdapter
import app.cache.request.Snapshot
import app.ui.ViewIds
import com.vellafen.sceneslib.ui.junkDetail.JunkDetailFragment

//分组条目点击事件：勾选框切换勾选，其余切换展开收缩
class CheckClickListener(val owner: JunkDetailFragment) : BaseItemAdapter.OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, data: Any) {
        val group = data as Snapshot
        val viewModel = JunkDetailFragment.viewModelOf(owner)
        when (view.id) {
            ViewIds.item_check_iv -> {
                group.pinned = !group.pinned
                group.entries?.forEach { item -> item.enabled = group.pinned }

                //重新通知数据统计变化
                viewModel.refreshItems()
            }
            else -> {
                // In refreshItems, active decides whether this group's entries are listed below
                // it.
                group.active = !group.active
                viewModel.refreshItems()
            }
        }
    }
}
