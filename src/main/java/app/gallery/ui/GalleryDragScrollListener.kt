/*
 * Turns a horizontal drag into scaled-down scrolling of the activity's galleryRecycler. The three
 * Ref holders are shared mutable state. This listener reads and updates the accumulated dx and the
 * fractional carry on every scroll event while dragState is PREVIEW.
 */
package app.gallery.ui

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import ui.widget.GalleryActivity

class GalleryDragScrollListener(
    val galleryActivity: GalleryActivity,
    val stepAccumulatedDx: Ref.IntRef,
    val ITEM_SCROLL_THRESHOLD: Ref.FloatRef,
    val stepRemainder: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so a user drag switches the activity into
        // PREVIEW mode.
        if (newState == 1) galleryActivity.dragState = GalleryActivity.GalleryDrag.PREVIEW
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (galleryActivity.dragState != GalleryActivity.GalleryDrag.PREVIEW) return
        stepAccumulatedDx.element += dx
        // Once the drag passes the threshold, scroll the preview list by the scaled step,
        // carrying the fractional part over to the next step
        if (abs(stepAccumulatedDx.element) > ITEM_SCROLL_THRESHOLD.element) {
            val exactStep = stepAccumulatedDx.element / ITEM_SCROLL_THRESHOLD.element + stepRemainder.element
            // toInt truncates toward zero: threshold 10, accumulated 25, carry 0.4 gives 2.9,
            // scrolls 2 and keeps 0.9; accumulated -25 with no carry gives -2.5, scrolls -2 and
            // keeps -0.5.
            val rounded = exactStep.toInt()
            stepRemainder.element = exactStep - rounded
            galleryActivity.binding.galleryRecycler.scrollBy(rounded, 0)
            stepAccumulatedDx.element = 0
        }
    }
}
