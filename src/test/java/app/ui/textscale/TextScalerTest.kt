/*
 * Builds a row with a 10 px TextView directly inside it and a 20 px one nested in a FrameLayout,
 * lets TextScaler track the row, and drives scaleObserver directly with scale values. The listener
 * counts onScaleApplied calls so a repeated scale can be seen to be skipped. JUnit makes a new
 * instance for each test, so each test starts with unscaled views.
 */
package app.ui.textscale

import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The feed rows' text scaling: every text view under the row keeps its own size times the chosen scale. */
@RunWith(RobolectricTestRunner::class)
class TextScalerTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * Sizes are set in pixels so textSize reads back the same number with no density factor.
     */
    private fun text(px: Float) = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, px) }
    private val title = text(10f)
    private val date = text(20f)
    /**
     * The date view sits inside a FrameLayout, so tracking has to reach nested text views.
     */
    private val row = LinearLayout(context).apply { addView(title); addView(FrameLayout(context).apply { addView(date) }) }
    private val scaler = TextScaler()
    private var applied = 0

    init {
        scaler.listener = object : TextScaler.Listener {
            override fun onTextScaled(textView: TextView, scaledSize: Float) {}
            override fun onScaleApplied() { applied++ }
        }
    }

    @Test
    fun aNewScaleMultipliesEachOriginalSizeOnceAndTheSameScaleIsSkipped() {
        scaler.track(row)
        scaler.scaleObserver.onChanged(1.5f)
        scaler.scaleObserver.onChanged(1.5f)
        // 10 × 1.5 = 15 and 20 × 1.5 = 30: each size is multiplied once, not by 1.5 twice.
        assertEquals(listOf(15f, 30f), listOf(title.textSize, date.textSize))
        // The repeated 1.5 did not apply again, so onScaleApplied ran once.
        assertEquals(1, applied)
    }

    @Test
    fun aRowBoundAgainKeepsItsFirstSizesAsTheOriginals() {
        scaler.track(row)
        scaler.scaleObserver.onChanged(2f)
        scaler.track(row) // rebinding the holder: the scaled sizes must not become the new originals
        scaler.scaleObserver.onChanged(2f)
        // 20 and 40 are the first sizes 10 and 20 times 2.
        assertEquals(listOf(20f, 40f), listOf(title.textSize, date.textSize))
    }
}
