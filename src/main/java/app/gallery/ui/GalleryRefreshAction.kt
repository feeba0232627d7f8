/*
 * When invoked with no arguments, calls GalleryActivity.removeFolder with owner's home2 and item2.
 */
package app.gallery.ui

import kotlin.jvm.internal.Lambda
import ui.widget.GalleryActivity

class GalleryRefreshAction(
    val owner: RemoveStatusHandler
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        GalleryActivity.removeFolder(owner.home2, owner.item2)
    }
}
