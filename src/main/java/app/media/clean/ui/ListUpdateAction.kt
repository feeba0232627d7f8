/*
 * Expands or collapses a category row in the fragment's list, then hands the whole list to the
 * adapter for a full redraw.
 */
package app.media.clean.ui

import app.model2.CleanupCategory

class ListUpdateAction(private val fragment: CleanupFragment2) : (Boolean, CleanupCategory, Int) -> Unit {
    override fun invoke(add: Boolean, folder: CleanupCategory, position: Int) {
        // Expanding inserts the category's entries right after its own row
        if (add) {
            fragment.itemsData.addAll(position + 1, folder.entries)
        } else {
            // Collapsing removes every equal entry anywhere in the list, not only those after the
            // row.
            fragment.itemsData.removeAll(folder.entries)
        }
        fragment.adapter.items = fragment.itemsData
        fragment.adapter.notifyDataSetChanged()
    }
}
