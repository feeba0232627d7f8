/*
 * Shows file entries as list rows, each with a title from the path, a selection box, a type icon
 * and a formatted subtitle. Selection is held in the shared SelectionManager, not in the entries,
 * so bind reads it on every pass. SelectClickListener toggles that selection and then asks for the
 * row to be rebound, which redraws the box. onCreateViewHolder inflates the row and wraps it in
 * ItemViewHolder, whose bind casts its binding to ListRowBinding.
 */
package app.cleanup.adapter

class CleanupAdapter2(
    // Callbacks
    var onItemSelected: (String) -> Unit
) :
    app.ui.base.binding.BaseBindingAdapter<ad.callback.FileEntry>() {

    /**
     * Every row uses the same layout, so the view type is never checked.
     */
    override fun onCreateViewHolder(
        inflater: android.view.LayoutInflater,
        parent: android.view.ViewGroup
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(
            app.ui.R.layout.cleanup_item_child_document, parent, false
        )
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: android.view.View) :
        BindingViewHolder<ad.callback.FileEntry, androidx.databinding.ViewDataBinding>(view) {

        // Enclosing adapter, reached from the click listeners
        val adapter: CleanupAdapter2
            get() = this@CleanupAdapter2

        /**
         * Runs again for recycled rows, so any view that a branch here skips keeps its state from
         * an earlier item.
         */
        override fun bind(item: ad.callback.FileEntry) {
            (item as ad.callback.FileEntry).run {
                (binding as app.ui.databinding2.ListRowBinding).titleText.setText(path)
                // contains relies on FileEntry equality to match this item against the shared
                // selection.
                val mgr = app.selection.SelectionManager.instance
                if (mgr.selected.contains(item)) {
                    (binding as app.ui.databinding2.ListRowBinding).leftIcon.setBackgroundResource(
                        app.ui.R.drawable.cleanup_box_round_sel
                    )
                } else {
                    (binding as app.ui.databinding2.ListRowBinding).leftIcon.setBackgroundResource(
                        app.ui.R.drawable.cleanup_box_round_nor
                    )
                }
                (binding as app.ui.databinding2.ListRowBinding).rowLayout.setOnClickListener(
                    SelectClickListener(this@ItemViewHolder, this)
                )
                // The whole row view gets its own listener as well, while taps that rowLayout
                // handles go to SelectClickListener.
                this@ItemViewHolder.itemView.setOnClickListener(
                    ItemClickListener(this@ItemViewHolder, this)
                )

                // With a null mimeType no branch runs, and the right icon keeps whatever an
                // earlier bind set.
                val mime = mimeType
                if (mime != null) {
                    // The checks run in order and the first match picks the icon; a type that
                    // matches none gets the generic icon.
                    if (app.storage.files.FileUtils.isVideoFile(mime)) {
                        (binding as app.ui.databinding2.ListRowBinding).rightIcon.setBackgroundResource(
                            app.ui.R.drawable.cleanup_icon_doc
                        )
                    } else if (app.storage.files.FileUtils.isCompressedFile(mime)) {
                        (binding as app.ui.databinding2.ListRowBinding).rightIcon.setBackgroundResource(
                            app.ui.R.drawable.cleanup_icon_ppt
                        )
                    } else if (app.storage.files.FileUtils.isImageFile(mime)) {
                        (binding as app.ui.databinding2.ListRowBinding).rightIcon.setBackgroundResource(
                            app.ui.R.drawable.cleanup_icon_xsl
                        )
                    } else if (app.storage.files.FileUtils.isHiddenFile(mime)) {
                        (binding as app.ui.databinding2.ListRowBinding).rightIcon.setBackgroundResource(
                            app.ui.R.drawable.cleanup_icon_pdf
                        )
                    } else if (app.storage.files.FileUtils.isExternalPath(mime)) {
                        (binding as app.ui.databinding2.ListRowBinding).rightIcon.setBackgroundResource(
                            app.ui.R.drawable.cleanup_icon_txt
                        )
                    } else {
                        (binding as app.ui.databinding2.ListRowBinding).rightIcon.setBackgroundResource(
                            app.ui.R.drawable.cleanup_icon_other
                        )
                    }
                }

                (binding as app.ui.databinding2.ListRowBinding).subtitleText.apply {
                    // The subtitle is the formatted number followed by its unit, both taken from
                    // dateAdded and joined with no separator.
                    text = app.util.text.StringBuildHelper.newBuilder(byteArrayOf(), 190, this)
                        .append(
                            app.util.format.SizeFormatter.formatNumber(dateAdded)
                        )
                        .append(
                            app.util.format.SizeFormatter.formatUnit(dateAdded)
                        )
                        .toString()
                }
            }
        }

    }
}
