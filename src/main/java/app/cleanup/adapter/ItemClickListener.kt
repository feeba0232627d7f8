package app.cleanup.adapter

/** A click on a document row: hands the file's path to the adapter's [CleanupAdapter2.onItemSelected] (opens it). */
class ItemClickListener(val holder: CleanupAdapter2.ItemViewHolder, val item: ad.callback.FileEntry) :
    android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        val path = item.path ?: item.description ?: return
        holder.adapter.onItemSelected(path)
    }
}
