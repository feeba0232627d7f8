/*
 * Toggles a category's checked flag on click and reports it to the adapter's item-click callback.
 */
package app.cleanup.adapter

class CheckClickListener(val holder: CleanupAdapter3.ViewHolder, val item: app.model2.CleanupCategory) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        item.checked = !item.checked
        // The category passed on is re-read from the list by layout position.
        holder.adapter.onItemClick.invoke(
            item.checked,
            holder.adapter.items().get(holder.layoutPosition) as app.model2.CleanupCategory,
            holder.layoutPosition
        )
    }
}
