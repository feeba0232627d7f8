package com.vellafen.apiimpl.news.ui.hot

import android.app.Activity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The hot search input (opened from the widget) closes the app's other pages first (HotInputActivity.initArgs), the
 *  pages that app.autosize.tracker.ActivityTracker lists. */
@RunWith(RobolectricTestRunner::class)
class HotInputActivityTest {

    @Test
    fun openingTheInputClosesTheOtherPages() {
        val other = Robolectric.buildActivity(Activity::class.java).setup().get()
        Robolectric.buildActivity(HotInputActivity::class.java).create()
        assertTrue(other.isFinishing)
    }
}
