/*
 * Shows ErrorDialogFragment in a fresh activity, subscribes to what showForResult emits, clicks
 * one button found in the dialog's view, and compares the emitted values.
 */
package app.ui.dialog

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.camera.face.compress.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The change-background failure dialog: its confirm button answers OK (pick another photo), its cancel button not. */
@RunWith(RobolectricTestRunner::class)
class ErrorDialogFragmentTest {

    /**
     * Builds a new activity and dialog on each call, so each press meets a dialog that has not
     * answered yet.
     */
    private fun pressed(buttonId: Int): List<Int> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val results = mutableListOf<Int>()
        val dialog = ErrorDialogFragment()
        dialog.showForResult(activity.supportFragmentManager, "error").subscribe { results += it }
        // Idling runs the show transaction; before this, dialog.dialog is still null.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.dialog!!.findViewById<View>(buttonId)!!.performClick()
        // Lets any result posted by the click reach the subscriber before the list is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return results
    }

    @Test
    fun eachButtonGivesItsOwnResult() {
        assertEquals(listOf(Activity.RESULT_OK), pressed(ViewIds.tipsConfirmBtn))
        // The cancel button must emit -3, a value different from RESULT_OK.
        assertEquals(listOf(-3), pressed(ViewIds.tipsCancelBtn))
    }
}
