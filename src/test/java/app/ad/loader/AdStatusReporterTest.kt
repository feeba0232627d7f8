/*
 * Tests AdStatusReporter's filter on SDK callbacks: each status of one request is passed on once,
 * except EXPIRED, and a show failure after a click is dropped.
 */
package app.ad.loader

import android.app.Application
import com.vellafen.apiimpl.ad.entity.AdStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ad SDK's callbacks of one request reach the app once each; only an expiry is told every time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdStatusReporterTest {

    /**
     * Records each status that reaches checkStatus, so the test sees exactly what the filter let
     * through.
     */
    private class Recorder : AdStatusReporter("splash") {
        val seen = mutableListOf<AdStatus>()
        override fun checkStatus(status: AdStatus, msg: String) { seen += status }
    }

    @Test
    fun repeatedCallbacksAreToldOnce() {
        val ad = Recorder()
        // Every SDK callback arrives twice, yet only one of each is expected.
        repeat(2) { ad.onShowSuccess(null); ad.onClick(null); ad.onReward(null); ad.onClose(null) }
        // This close follows the SDK's close, so no second CLOSE is expected.
        ad.reportClose() // the page's own close after the SDK's
        repeat(2) { ad.postStatus(AdStatus.EXPIRED) }
        assertEquals(listOf(AdStatus.SHOW_SUCCESS, AdStatus.CLICK, AdStatus.REWARD, AdStatus.CLOSE,
            AdStatus.EXPIRED, AdStatus.EXPIRED), ad.seen)
    }

    @Test
    fun showFailureAfterAClickIsNotTold() {
        val clicked = Recorder()
        clicked.onClick(null)
        // A failure after a click is not passed on.
        clicked.onShowFailed(null, null)
        assertEquals(listOf(AdStatus.CLICK), clicked.seen)

        val plain = Recorder()
        // With no click first, the failure is told only once.
        repeat(2) { plain.onShowFailed(null, null) }
        assertEquals(listOf(AdStatus.SHOW_FAILED), plain.seen)
    }
}
