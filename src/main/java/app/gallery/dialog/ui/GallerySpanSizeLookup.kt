/*
 * Makes grid items of type 2 span three columns and every other position span one.
 */
package app.gallery.dialog.ui

import androidx.recyclerview.widget.GridLayoutManager
import app.gallery.model.MediaItem2
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment

class GallerySpanSizeLookup(
    @JvmField val fragment: GalleryDialogFragment
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // With no adapter, or with a position past the end of its data, the position falls back to
        // one span.
        val adapter = fragment.adapter ?: return 1
        val item = adapter.data.getOrNull(position) as MediaItem2?
        return if (item == null || item.type != 2) {
            1
        } else {
            3
        }
    }
}
