/*
 * Handles a tap on a sort option: records its label, expands only the matching header, runs its
 * stored action, refreshes the list and closes the popup.
 */
package app.cleanup.ui.widget

import android.view.View
import app.base.ui.BaseItemAdapter
import app.model2.CleanupHeader

class ItemSelectHandler(private val owner: SortPopupWindow) : BaseItemAdapter.OnItemClickListener<CleanupHeader> {
    override fun onItemClick(view: View, position: Int, item: CleanupHeader) {
        owner.sortLabel = item.title
        owner.adapter.items.filterIsInstance<CleanupHeader>().forEach { it.expanded = (owner.sortLabel == it.title) }
        item.data.invoke()
        owner.adapter.notifyDataSetChanged()
        owner.dismiss()
    }
}
