package app.gallery.ui

import adapter.CleanupAdapter
import android.view.View
import app.data.model.Item

/** The check box of a recycle-bin row: ticks or unticks the row in the selection (see [SelectionToggler]). */
class RecycledItemListener : CleanupAdapter.OnItemClickListener<Item> {
    private val toggler = SelectionToggler()

    override fun onItemClick(view: View, position: Int, item: Item) {
        toggler.onItemClick(view, position, item)
    }
}
