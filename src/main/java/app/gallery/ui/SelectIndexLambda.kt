/*
 * Selects the owner's item at the given index through GalleryActivity.selectItem; an index outside
 * items throws.
 */
package app.gallery.ui

import kotlin.jvm.internal.Lambda
import ui.widget.GalleryActivity

class SelectIndexLambda(private val owner: GalleryActivity) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(p1: Int) {
        val item = owner.items[p1]
        GalleryActivity.selectItem(owner, item)
    }
}
