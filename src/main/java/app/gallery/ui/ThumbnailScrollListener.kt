/*
 * Mirrors thumbnail scrolling onto the preview list. A touch drag marks the state THUMBNAIL, and
 * while it holds, scaled scroll deltas are applied to previewRecycler. When scrolling goes idle,
 * the activity scrolls to the view model's position. Both FloatRefs come from the caller, so the
 * scale and the remainder persist across callbacks.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import ui.widget.GalleryActivity

class ThumbnailScrollListener(
    private val activity: GalleryActivity,
    private val scaleFactor: Ref.FloatRef,
    private val scrollRemainder: Ref.FloatRef,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int,
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        // In RecyclerView's scroll states, 1 is dragging and 0 is idle.
        if (newState == 1) {
            activity.dragState = GalleryActivity.GalleryDrag.THUMBNAIL
        }
        if (newState == 0 && activity.dragState == GalleryActivity.GalleryDrag.THUMBNAIL) {
            val position = activity.viewModel.position
            activity.scrollToPosition(position)
        }
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity.dragState == GalleryActivity.GalleryDrag.THUMBNAIL) {
            // The fractional part of the scaled distance is carried over to the next scroll.
            val scaledDx = dx * scaleFactor.element + scrollRemainder.element
            // For example, dx 7 with scale 0.5 and remainder 0.25 gives 3.75, so the list scrolls
            // 3 and keeps 0.75.
            val wholeDx = scaledDx.toInt()
            scrollRemainder.element = scaledDx - wholeDx
            activity.binding.previewRecycler.scrollBy(wholeDx, 0)
        }
    }
}
