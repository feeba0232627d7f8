package app.lifecycle.support

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's activities: the one in front is the current activity (ads open their views on it), started ones are counted. */
@RunWith(RobolectricTestRunner::class)
class AppProxyTest {

    @Test
    fun aStartedPageIsCountedAndBecomesTheCurrentActivity() {
        val before = AppProxy.activityTracker.startedCount.get() // the tracker outlives one test's app
        val page = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        assertSame(page.get(), AppProxy.getCurrentActivity())
        assertEquals(before + 1, AppProxy.activityTracker.startedCount.get())
    }
}
