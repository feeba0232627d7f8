package ui.widget2

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The news tab's text view takes the attributes that a layout gives it. */
@RunWith(RobolectricTestRunner::class)
class SelectableTextViewTest {

    @Test
    fun layoutAttributesAreApplied() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Tech").build()
        assertEquals("Tech", SelectableTextView(activity, attrs).text.toString())
    }
}
