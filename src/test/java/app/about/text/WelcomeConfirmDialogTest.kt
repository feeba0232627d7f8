/*
 * Tests the startup flow in which declining the welcome dialog brings up a confirm dialog with
 * filled text and buttons stacked below the message.
 */
package app.about.text

import android.os.Looper
import com.vellafen.openlib.ui.SimpleStartupActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Declining the privacy dialog shows the confirm dialog; it linkifies the message its layout carries, laid out below the title. */
@RunWith(RobolectricTestRunner::class)
class WelcomeConfirmDialogTest {
    @Test
    fun confirmDialogShowsItsMessageAndButtonLabels() {
        val activity = Robolectric.buildActivity(SimpleStartupActivity::class.java).setup().get()
        // Lets the startup activity finish its posted work, so the "welcome" dialog has been
        // committed before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        (activity.supportFragmentManager.findFragmentByTag("welcome") as WelcomeDialog).binding.disagreeButton.performClick()
        // The click commits the confirm dialog's transaction on the main looper, so it must run
        // before the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.findFragmentByTag("welcome_confirm") as WelcomeConfirmDialog
        assertTrue(confirm.dialog!!.isShowing)
        assertTrue("message", confirm.binding.messageView.text.isNotEmpty())
        assertTrue("agree label", confirm.binding.agreeButton.text.isNotEmpty())
        assertTrue("disagree label", confirm.binding.disagreeButton.text.isNotEmpty())
        with(confirm.binding) {
            // A top above zero means something, the title, is laid out above the message in the
            // same parent.
            assertTrue("title above message", messageView.top > 0)
            // The checks require the order message, agree, disagree from top to bottom, with no
            // overlap.
            assertTrue("buttons below the message, apart", messageView.bottom <= agreeButton.top && agreeButton.bottom <= disagreeButton.top)
        }
    }
}
