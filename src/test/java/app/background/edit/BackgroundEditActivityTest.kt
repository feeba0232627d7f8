/*
 * Tests that the background edit page opens and that its header bar's left button adds a gallery
 * dialog fragment.
 */
package app.background.edit

import android.os.Looper
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Change background: the edit page opens, and its gallery button opens the gallery dialog. */
@RunWith(RobolectricTestRunner::class)
class BackgroundEditActivityTest {

    @Test
    fun galleryButtonOpensTheGalleryDialog() {
        val activity = Robolectric.buildActivity(BackgroundEditActivity::class.java).setup().get()
        // Runs the work the setup posted, so the page is fully built before the click.
        shadowOf(Looper.getMainLooper()).idle()
        // The header bar's left button is the gallery button on this page.
        activity.binding.headerBar.leftButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Looks for the dialog by type among the fragments, not by tag.
        assertTrue(activity.supportFragmentManager.fragments.any { it is GalleryDialogFragment })
    }
}
