/*
 * Opens the city-info fragment inside the container activity through its fragment path, finds the
 * back button the toolbar builds as an ImageButton child, and clicks it; the check is that the
 * hosting activity then begins finishing.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.content.Intent
import android.os.Looper
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import app.module.main.core.weather.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wbs.sis.container.ContainerActivity

/** The area's city list: its toolbar shows a back button, which closes the page (the page sets the listener). */
@RunWith(RobolectricTestRunner::class)
class CityInfoFragmentTest {

    @Test
    fun toolbarBackClosesThePage() {
        val intent = Intent().putExtra(ContainerActivity.EXTRA_FRAGMENT_PATH, "/weather/cityInfo/fragment")
        val page = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // Idling the main looper runs the work the setup posted, so the fragment's view and the
        // toolbar's navigation button exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if the container shows any other fragment, and single() on the
        // next line fails unless the navigation button is the toolbar's only ImageButton.
        val toolbar = (page.currentFragment as CityInfoFragment).requireView().findViewById<Toolbar>(R.id.toolbar)!!
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        assertTrue(page.isFinishing)
    }
}
