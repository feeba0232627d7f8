/*
 * Exercises ElapsedTimer against Robolectric's paused clock, where ShadowSystemClock.advanceBy
 * moves elapsedRealtime forward.
 */
package app.links

import android.os.SystemClock
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** The timer behind the log dump's once-a-minute rule (ActivityLifecycleHandler.DelayedDumpTask, 60 s). */
@RunWith(RobolectricTestRunner::class)
class ElapsedTimerTest {

    private val timer = ElapsedTimer()

    @Test
    fun notStartedGivesMinusOneElapsedAndZeroRemainingThenStarts() {
        // An unstarted timer reports -1 elapsed and 0 remaining. After these calls startTime
        // equals the current clock, so the timer is running.
        assertEquals(-1L, timer.elapsedTime())
        assertEquals(0L, timer.remainingTime(60_000))
        assertEquals(SystemClock.elapsedRealtime(), timer.startTime)
    }

    @Test
    fun withinTheThresholdGivesMinusOneAndKeepsTheStart() {
        timer.start()
        val started = timer.startTime
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60))
        // Exactly 60_000 ms is not past the 60_000 threshold, so the timer returns -1 and keeps
        // its start.
        assertEquals(-1L, timer.remainingTime(60_000))
        assertEquals(started, timer.startTime)
    }

    @Test
    fun pastTheThresholdGivesTheElapsedTimeAndRestarts() {
        timer.start()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61))
        // At 61_000 ms the threshold is passed. The elapsed time is returned and the timer
        // restarts, so elapsedTime reads 0 while the clock stays put.
        assertEquals(61_000L, timer.remainingTime(60_000))
        assertEquals(0L, timer.elapsedTime())
    }
}
