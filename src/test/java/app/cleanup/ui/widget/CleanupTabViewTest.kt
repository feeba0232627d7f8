/*
 * Checks that a CleanupTabView's arrow icon follows its sort menu. The tab is set up with one
 * option, and showDropDown should show the up arrow. Dismissing the popup the shadow application
 * saw last, then running the main looper, should bring back the down arrow.
 */
package app.cleanup.ui.widget

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.cleanup.module.R
import app.model2.CleanupHeader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A clean page's sort tab: opening its menu turns the arrow up; closing the menu turns it down again. */
@RunWith(RobolectricTestRunner::class)
class CleanupTabViewTest {

    @Test
    fun closingTheMenuTurnsTheArrowDown() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tab = CleanupTabView(activity)
        activity.setContentView(tab)
        tab.setupWithTabLayout(CleanupTabView.CleanupTab("sort", listOf(CleanupHeader("newest", true) {})))

        tab.showDropDown()
        // The arrow is read through the resource id that Robolectric's shadow recorded for the
        // background drawable.
        assertEquals(R.drawable.cleanup_icon_arrow_up_white, shadowOf(tab.expandIcon!!.background).createdFromResId)

        shadowOf(ApplicationProvider.getApplicationContext<Application>()).latestPopupWindow.dismiss()
        // Idling runs any main-thread work queued by the dismiss before the arrow is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.drawable.cleanup_icon_arrow_down_white, shadowOf(tab.expandIcon!!.background).createdFromResId)
    }
}
