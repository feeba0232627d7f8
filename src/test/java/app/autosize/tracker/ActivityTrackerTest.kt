package app.autosize.tracker

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The activity tracker: its flag tells whether an activity is resumed, as activities resume and pause. */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    @Test
    fun resumingAndPausingSetTheFlag() {
        val tracker = ActivityTracker()
        val dispatcher = tracker.LifecycleDispatcher()
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        dispatcher.onActivityResumed(activity)
        assertEquals(true, tracker.hasResumedActivity.value)
        dispatcher.onActivityPaused(activity)
        assertEquals(false, tracker.hasResumedActivity.value)
    }
}
