/*
 * Toggles the entry in the shared SelectionManager, then rebinds that row so its box redraws.
 */
package app.cleanup.adapter

class SelectClickListener(val holder: CleanupAdapter2.ItemViewHolder, val item: ad.callback.FileEntry) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        app.selection.SelectionManager.instance.toggle(item)
        holder.adapter.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
