/*
 * Toggles the clicked item in RecycleManager's shared item list: it is added if absent and removed
 * if present.
 */
package app.gallery.ui

import android.view.View
import app.base.ui.BaseItemAdapter.OnItemClickListener
import app.data.model.Item
import app.recycle.RecycleManager

class SelectionToggler : OnItemClickListener<Item> {
    override fun onItemClick(v: View, pos: Int, item: Item) {
        val globalManager = RecycleManager.instance
        val currentList = globalManager.itemsLiveData.value
        // The current value is copied into a fresh list, and a null value counts as empty. The
        // LiveData then receives a new instance rather than the same list mutated.
        val mutableList = mutableListOf<Item>()
        if (currentList != null) {
            mutableList.addAll(currentList)
        }

        if (!mutableList.contains(item)) {
            mutableList.add(item)
        } else {
            mutableList.remove(item)
        }
        globalManager.itemsLiveData.value = mutableList
    }
}
