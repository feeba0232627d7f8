/*
 * Inflates the console row's generated binding, gives it a ConsoleItem with position 0 and a state
 * text, and reads what the two text views show.
 */
package app.ui.binding7

import android.app.Activity
import android.view.LayoutInflater
import app.console.AbsConsoleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The debug console's row: the title view shows the numbered title, the body view the item's state. */
@RunWith(RobolectricTestRunner::class)
class FlowTextBindingTest {

    @Test
    fun theRowShowsTheNumberedTitleAndTheState() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val binding = BaseFlowTextBinding.inflate(LayoutInflater.from(activity), null, false)
        // run is left empty because only the fields the row displays matter here.
        val item = object : AbsConsoleFragment.ConsoleItem("Memory") { override suspend fun run() {} }
        item.position = 0
        item.state = "12 MB"
        binding.setItem(item)
        // Applies the bound item now rather than on the next frame, so the text views can be read
        // at once.
        binding.executePendingBindings()
        val title = binding.titleView.text.toString()
        // Position 0 is expected to show as 1; the title must end with the item name and a colon,
        // and the full title is the failure message.
        assertTrue(title, title.startsWith("1") && title.endsWith("Memory:"))
        assertEquals("12 MB", binding.bodyView.text.toString())
    }
}
