/*
 * The factory builds the ToolsViewModel, whose tool list is read after the main looper runs and
 * checked for eight type codes in order, each with its own icon. A type the model has no entry for
 * is then clicked on a real activity, and Robolectric's record of the latest dialog shows that the
 * warning appeared.
 */
package app.scenes.model.tools

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.cleanup.tools.model.ToolItem
import app.ui.DrawableIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The tools page: its eight tools with their icons; a tool it does not know shows the failure dialog. */
@RunWith(RobolectricTestRunner::class)
class ToolsViewModelTest {

    @Test
    fun listsTheToolsAndAnUnknownToolWarns() {
        val tools = ToolsViewModelFactory().create(ToolsViewModel::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val items = tools.toolsLiveData.value!!.items!!
        // The type codes step by 100 from 111 to 811.
        assertEquals(listOf(111, 211, 311, 411, 511, 611, 711, 811), items.map { it.type })
        assertEquals(DrawableIds.cleanup_icon_tools_flashlight_open, items.first { it.type == 511 }.iconRes)
        assertEquals(DrawableIds.cleanup_icon_tools_album, items.last().iconRes)
        // A set of size eight means no two tools share an icon.
        assertEquals(8, items.map { it.iconRes }.toSet().size)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // No dialog has been shown yet, so a dialog found afterwards comes from the click.
        assertEquals(null, ShadowDialog.getLatestDialog())
        tools.onToolClicked(activity, ToolItem(type = 999))  // no such tool: the "cannot open" dialog
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
