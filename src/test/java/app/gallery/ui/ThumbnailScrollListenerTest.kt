package app.gallery.ui

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.gallery.ui.model.MediaItem2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.widget.GalleryActivity

/** The gallery screen's strips: a strip dragged by 40 px moves by 40 px, and its scroll listener moves the other strip along. */
@RunWith(RobolectricTestRunner::class)
class ThumbnailScrollListenerTest {

    @Test
    fun aDraggedStripMovesByTheDrag() {
        val page = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        page.items.addAll((1L..40L).map { MediaItem2(id = it, path = "/sdcard/DCIM/$it.jpg", mimeType = "image/jpeg") })
        GalleryActivity.refreshAdapters(page)
        for (strip in listOf(page.binding.galleryRecycler, page.binding.previewRecycler)) { // both strips 300 x 100 px
            strip.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            strip.layout(0, 0, 300, 100)
        }
        val dragged = page.binding.previewRecycler
        RecyclerView::class.java.getDeclaredMethod("setScrollState", Int::class.java) // a finger starts dragging it
            .apply { isAccessible = true }.invoke(dragged, RecyclerView.SCROLL_STATE_DRAGGING)
        dragged.scrollBy(40, 0) // the listeners run inside the scroll; a later layout pass gives the strips the page's own sizes
        assertEquals(listOf(40, 40), listOf(dragged, page.binding.galleryRecycler).map { it.computeHorizontalScrollOffset() })
    }
}
