package app.media.clean.ui

import app.model2.CleanupCategory

class SelectionToggleAction(
    val adapter: SectionHolder,
) : (Boolean, CleanupCategory, Int) -> Unit {

    override fun invoke(isSelected: Boolean, category: CleanupCategory, index: Int) {
        // Expanded categories list their entries right after their own row.
        if (isSelected) {
            adapter.outer.fileArray.addAll(index + 1, category.entries)
        } else {
            adapter.outer.fileArray.removeAll(category.entries)
        }

        adapter.outer.adapter.setData(adapter.outer.fileArray)
        adapter.outer.adapter.notifyDataSetChanged()
    }
}
