package app.changebg.edit.observer

import android.os.Looper
import android.view.View
import app.background.edit.BackgroundEditActivity
import app.ui.dialog.ChangeBgTipsDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The edit page's back button: from the menu it leaves; while stickers are edited it asks, and only the tip's exit answer leaves. */
@RunWith(RobolectricTestRunner::class)
class ExitTipLambdaTest {
    private val page = Robolectric.buildActivity(BackgroundEditActivity::class.java).setup().get()
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun tip() = page.supportFragmentManager.fragments.filterIsInstance<ChangeBgTipsDialog>().singleOrNull()

    @Test
    fun backFromTheMenuLeaves() {
        idle()
        page.binding.backButton.performClick()
        assertTrue(page.isFinishing && tip() == null)
    }

    @Test
    fun backWhileEditingAsksAndStaysOnContinue() {
        idle()
        page.binding.headerBar.titleText.performClick() // sticker panel open: the menu is hidden
        assertTrue(page.binding.menuLayout.visibility == View.INVISIBLE)
        page.binding.backButton.performClick()
        idle()
        tip()!!.dismissWithResult(-1) // the tip's positive button (RESULT_OK): go on editing
        idle()
        assertFalse(page.isFinishing)
        ExitTipLambda(page).invoke(page.binding.backButton) // back again (the button itself takes one tap per 500 ms)
        idle()
        tip()!!.dismissWithResult(-3) // its neutral button: leave
        idle()
        assertTrue(page.isFinishing)
    }
}
