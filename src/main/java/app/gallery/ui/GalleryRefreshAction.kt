package app.gallery.ui

import kotlin.jvm.internal.Lambda
import ui.widget.gallery.GalleryActivity

class GalleryRefreshAction(
    val owner: RemoveStatusHandler
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        GalleryActivity.removeFolder(owner.activity, owner.folder)
    }
}
