/*
 * Builds the memory widget's RemoteViews for a percent figure, applies them to a real FrameLayout,
 * and reads which drawable resource the ring image was created from; a last test clicks the root
 * view and checks the broadcast it sends.
 */
package app.widget.memory

import android.app.Application
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.test.core.app.ApplicationProvider
import app.scenes.receiver.SceneActionReceiver
import app.ui.DrawableIds
import app.ui.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The memory widget: its ring picture steps by tens of percent, and a tap on it reports to the scene receiver. */
@RunWith(RobolectricTestRunner::class)
class MemoryWidgetViewsTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    private fun ringFor(percent: Long): Int {
        // apply inflates the RemoteViews into real views so they can be searched and clicked.
        val shown = MemoryWidgetViews.buildViews(context, percent)!!.apply(context, FrameLayout(context))
        // createdFromResId, from Robolectric's drawable shadow, is the resource id the image was
        // loaded from.
        return shadowOf(shown.findViewById<ImageView>(ViewIds.percent_icon)!!.drawable).createdFromResId
    }

    @Test
    fun ringStepsByTensWithEmptyAndFullOfTheirOwn() {
        assertEquals(DrawableIds.scenes_cir_1, ringFor(0L))
        // 9 already gets the second ring, so only 0 itself shows the first; 10 gets the third.
        assertEquals(DrawableIds.scenes_cir_2, ringFor(9L))
        assertEquals(DrawableIds.scenes_cir_3, ringFor(10L))
        assertEquals(DrawableIds.scenes_cir_11, ringFor(99L))
        // 99 gets the eleventh ring and exactly 100 a twelfth of its own.
        assertEquals(DrawableIds.scenes_cir_12, ringFor(100L))
    }

    @Test
    fun aFigureOverAHundredShowsTheEmptyRing() {
        // 101 falls outside 0 to 100 and is expected to show the same ring as 0.
        assertEquals(DrawableIds.scenes_cir_1, ringFor(101L))
    }

    @Test
    fun aTapReportsToTheSceneReceiver() {
        val shown = MemoryWidgetViews.buildViews(context, 50L)!!.apply(context, FrameLayout(context))
        // Clicking runs the click PendingIntent, which Robolectric records as a broadcast on the
        // context.
        shown.findViewById<android.view.View>(ViewIds.rootView)!!.performClick()
        val sent = shadowOf(context).broadcastIntents.last()
        assertEquals(SceneActionReceiver.actionReport, sent.action)
        // The intent is explicit: it names SceneActionReceiver as its component, besides carrying
        // actionReport as its action.
        assertEquals(SceneActionReceiver::class.java.name, sent.component?.className)
    }
}
