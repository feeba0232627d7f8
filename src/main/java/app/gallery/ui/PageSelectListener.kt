/*
 * Scrolls the album page to a tapped thumbnail and sends a dispatcher event, but only when the tap
 * changes the current page.
 */
package app.gallery.ui

import android.view.View
import app.base.ui.BaseItemAdapter
import app.gallery.ui.model.MediaItem2
import app.lifecycle.support.EventDispatcher
import ui.widget.GalleryActivity as AlbumPage
import app.util.codec.ByteStringDecoder

class PageSelectListener(@JvmField val host: AlbumPage) : BaseItemAdapter.OnItemClickListener<MediaItem2> {
    override fun onItemClick(view: View, position: Int, item: MediaItem2) {
        // Tapping the position that is already current does nothing, so there is no repeated event
        // or scroll.
        if (host.currentPosition != position) {
            EventDispatcher.initiative(ByteStringDecoder.decode(byteArrayOf(), 230))
            host.scrollToPosition(position)
        }
    }
}
