/*
 * Click callback that asks the delegate for the card's current position and passes it, with the
 * entry's title, to the click listener; negative positions are skipped.
 */
package app.changebg.adapter

import android.view.View
import app.camera.model.MediaEntry

class ItemClickAction(
    val binder: WallpaperItemDelegate,
    val item: CardViewHolder,
    val model: MediaEntry
) : (View) -> Unit {
    override fun invoke(view: View) {
        val position = binder.getPosition(item)
        if (position >= 0) {
            binder.clickListener.onItemClick(view, position, model.title)
        }
    }
}
