/*
 * Measures a ScaleFrameLayout set to contentMode 4 with a 200 by 100 content size but no child,
 * under exact 300 by 400 specs.
 */
package app.ui2

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The scaling frame in fixed-size mode measures itself before its child is added. */
@RunWith(RobolectricTestRunner::class)
class ScaleFrameLayoutTest {

    @Test
    fun fixedSizeModeWithoutAChildStillMeasures() {
        val frame = ScaleFrameLayout(ApplicationProvider.getApplicationContext<android.content.Context>())
        frame.contentMode = 4
        frame.contentWidth = 200
        frame.contentHeight = 100
        frame.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        // The EXACTLY width spec makes 300 the expected measured width; the test passes when
        // measuring without a child completes.
        assertEquals(300, frame.measuredWidth)
    }
}
