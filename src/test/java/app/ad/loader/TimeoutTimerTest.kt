package app.ad.loader

import android.app.Application
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An ad request's timeout: fires once after its time, a restart starts the wait over, a cancel or a time <= 0 never fires. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeoutTimerTest {

    private var timeouts = 0
    private val timer = object : TimeoutTimer() { override fun onTimeout() { timeouts++ } }
    private fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun restartWaitsAfreshAndFiresOnce() {
        timer.startTimer(3_000)
        pass(2_000)
        timer.startTimer(3_000) // a new request before the first timed out
        pass(2_500)
        assertEquals(0, timeouts)
        pass(1_000)
        assertEquals(1, timeouts)
        pass(10_000)
        assertEquals(1, timeouts)
    }

    @Test
    fun cancelledOrNonPositiveTimeoutNeverFires() {
        timer.startTimer(1_000)
        timer.cancelTimer()
        pass(5_000)
        timer.startTimer(2_000)
        timer.startTimer(0) // also drops the pending wait
        pass(5_000)
        assertEquals(0, timeouts)
    }
}
