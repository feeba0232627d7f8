/*
 * Expands or collapses a category's entries in the row list, then reassigns the list to the
 * adapter and redraws every row.
 */
package app.media.clean.ui

import app.model2.CleanupCategory

class SelectionToggleAction(
    val adapter: CleanMediaFragment,
) : (Boolean, CleanupCategory, Int) -> Unit {

    override fun invoke(isSelected: Boolean, category: CleanupCategory, index: Int) {
        // Expanded categories list their entries right after their own row.
        if (isSelected) {
            adapter.rows.addAll(index + 1, category.entries)
        } else {
            // Removal goes by equality, so every matching entry anywhere in rows is dropped.
            adapter.rows.removeAll(category.entries)
        }

        adapter.adapter.items = adapter.rows
        adapter.adapter.notifyDataSetChanged()
    }
}
