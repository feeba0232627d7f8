/*
 * Handles taps on tool rows by telling ToolsViewModel about the tool, toggling its checked flag,
 * and refreshing that row. It then launches work that passes the current tool list to the
 * repository's isCleanable.
 */
package app.scenes.model.tools

import android.view.View

import app.cleanup.tools.model.ToolItem
import app.list.adapter.SectionAdapter
import app.base.ui.BaseItemAdapter.OnItemClickListener
import app.android.util.ScopeLauncher.launch as scopeLauncher
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment

class ToolItemClickListener(
    val fragment: ToolsFragment,
    val adapter: SectionAdapter
) : OnItemClickListener<Any> {

    override fun onItemClick(view: View, position: Int, tag: Any) {
        // The row tag must be a ToolItem, or this throws ClassCastException.
        val item = tag as ToolItem
        (fragment.viewModel as ToolsViewModel).onToolClicked(fragment.requireContext(), item)
        // Because also returns the view model, model ends up as the ToolsViewModel; the block only
        // changes the item.
        val model = (fragment.viewModel as ToolsViewModel).also {
            item.updateTime = System.currentTimeMillis()
            // This flips the flag, so false becomes true and true becomes false, and the row is
            // redrawn either way.
            if (!item.checked) {
                item.checked = true
                adapter.notifyItemChanged(position)
            } else {
                item.checked = false
                adapter.notifyItemChanged(position)
            }
        }
        // Update the menu config with the current tool list
        scopeLauncher(model) {
            // If the LiveData holds no value or its items are null, the work stops before reaching
            // the repository.
            val toolsLiveData = model.toolsLiveData.value ?: return@scopeLauncher
            val toolList = toolsLiveData.items ?: return@scopeLauncher
            model.repository.isCleanable(toolList)
        }
    }
}
