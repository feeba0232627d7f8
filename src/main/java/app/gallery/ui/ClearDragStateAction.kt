/*
 * Resets the gallery activity's drag state to DELETE when invoked, writing it only when it
 * differs.
 */
package app.gallery.ui

import ui.widget.GalleryActivity

class ClearDragStateAction(
    private val activity: GalleryActivity,
) : Function0<Unit> {
    override fun invoke() {
        if (activity.dragState != GalleryActivity.GalleryDrag.DELETE) {
            activity.dragState = GalleryActivity.GalleryDrag.DELETE
        }
    }
}
