package app.console

import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The hidden debug console: the password prompt opens on the eighth tap, not before. */
@RunWith(RobolectricTestRunner::class)
class PasswordPromptTaskTest {

    @Test
    fun promptOpensOnTheEighthTap() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val task = PasswordPromptTask(activity)
        repeat(7) { task.run() }
        assertNull(task.dialog)
        task.run()
        val prompt: AlertDialog = task.dialog!!
        assertTrue(prompt.isShowing)
        val field = prompt.window!!.decorView.getFocusables(View.FOCUS_DOWN).filterIsInstance<EditText>().single()
        assertTrue(field.transformationMethod is PasswordTransformationMethod) // the password is masked
        prompt.dismiss()
        task.run() // a further tap shows the same prompt again
        assertTrue(prompt.isShowing)
    }
}
