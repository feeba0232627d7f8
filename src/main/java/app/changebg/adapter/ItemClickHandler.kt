/*
 * Handles a card click: it logs the holder's current adapter position and forwards the click, with
 * the entry's title, to the adapter's listener.
 */
package app.changebg.adapter

import android.view.View
import app.download.callback.AppConfig
import app.camera.model.MediaEntry

internal class ItemClickHandler(
    val adapter: ImageAdapter,
    val holder: WallpaperItemViewHolder,
    val item: MediaEntry
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val view = p1 as View
        val position = adapter.getPosition(holder)
        AppConfig.getConfig().log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 94) + position)
        // The click is dropped when the position is negative or the entry has no name.
        if (position >= 0 && item.name.isNotEmpty()) {
            adapter.listener.onItemClick(view, position, item.title)
        }
    }
}
