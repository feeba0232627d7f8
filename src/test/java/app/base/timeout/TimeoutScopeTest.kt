/*
 * Tests TimeoutScope.launchWithTimeout on a Main-dispatcher scope run by Robolectric's paused main
 * looper. The failure block runs once after the limit, unless the flag on the returned object is
 * set first. Time moves only through idleFor, so each test steps the clock just short of or past
 * the limit. Each test then cancels the scope so no coroutine outlives it.
 */
package app.base.timeout

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash ad's 5 s limit (SplashAdFragment): the failure runs unless the drone's flag is set in time. */
@RunWith(RobolectricTestRunner::class)
class TimeoutScopeTest {

    private val looper = shadowOf(Looper.getMainLooper())
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Counts failure-block runs; JUnit makes a new instance per test, so each test starts at 0.
     */
    private var timeouts = 0

    @Test
    fun theFailureRunsOnceWhenTheLimitPassesWithoutTheFlag() {
        TimeoutScope(scope).launchWithTimeout(5000L) { timeouts++ }
        // 4900 ms is 100 ms short of the 5000 ms limit, so the block has not run.
        looper.idleFor(Duration.ofMillis(4900))
        assertEquals(0, timeouts)
        // 4900 + 200 = 5100 ms is past the limit, so the block has run once.
        looper.idleFor(Duration.ofMillis(200))
        assertEquals(1, timeouts)
        // A further minute adds no second run: the block fires only once.
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals(1, timeouts)
        scope.cancel()
    }

    @Test
    fun theFailureRunsAfterALimitLongerThanFiftySeconds() {
        TimeoutScope(scope).launchWithTimeout(60_000L) { timeouts++ }
        looper.idleFor(Duration.ofSeconds(61))
        assertEquals(1, timeouts)
        scope.cancel()
    }

    @Test
    fun settingTheFlagInTimeKeepsTheFailureFromRunning() {
        val drone = TimeoutScope(scope).launchWithTimeout(5000L) { timeouts++ }
        looper.idleFor(Duration.ofSeconds(3))
        // Set at 3 s, before the 5 s limit is reached, so the later minute of idling never runs
        // the block.
        drone.flag.set(true)
        looper.idleFor(Duration.ofSeconds(60))
        assertEquals(0, timeouts)
        scope.cancel()
    }
}
