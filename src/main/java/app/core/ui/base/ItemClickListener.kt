package app.core.ui.base

import android.view.View
import app.base.ui.BaseItemAdapter

/**
 * An item click listener that needs only the clicked position: the adapter's click (view, position, item) is
 * handed on as [onItemClick] with the position.
 */
interface ItemClickListener : BaseItemAdapter.OnItemClickListener<Any?> {

    fun onItemClick(position: Int)

    override fun onItemClick(view: View, position: Int, item: Any?) {
        onItemClick(position)
    }
}
