package app.ad.lifecycle

import androidx.fragment.app.FragmentActivity
import app.ui.base.AdEnabledActivity
import com.vellafen.api.biz.ad.AdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hot-start ad: shown on return to a page that takes ads only after more than 20 s in the background. */
@RunWith(RobolectricTestRunner::class)
class ForegroundAdCallbacksTest {

    class AdPage : FragmentActivity(), AdEnabledActivity

    @Test
    fun adOnlyAfterMoreThanTwentySecondsAway() {
        val page = Robolectric.buildActivity(AdPage::class.java).setup().get()
        val callbacks = ForegroundAdCallbacks()

        callbacks.adPending = true // went to the background 15 s ago
        callbacks.stoppedAt = System.currentTimeMillis() - 15_000
        callbacks.onActivityResumed(page)
        assertNull(shadowOf(page).nextStartedActivity)
        assertFalse(callbacks.adPending)

        callbacks.adPending = true // 25 s ago
        callbacks.stoppedAt = System.currentTimeMillis() - 25_000
        callbacks.onActivityResumed(page)
        assertEquals(AdActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
        assertFalse(callbacks.adPending)
    }
}
