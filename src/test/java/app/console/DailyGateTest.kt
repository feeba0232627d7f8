package app.console

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.lifecycle.support.AppInfo
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The console's day gate: true while the previous run was on this calendar day (or never), kept for three hours. */
@RunWith(RobolectricTestRunner::class)
class DailyGateTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    /** The previous run was at [time]; the gate's three-hour memory has run out. */
    private fun lastRunAt(time: Long) {
        AppInfo.onLaunch(context, time)
        AppInfo.onLaunch(context, System.currentTimeMillis())
        // the memory outlives a test while each test's clock starts over: restart it on this clock, then let it pass
        DailyGate.dayCache.put(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(3).plusMinutes(1))
    }

    private fun daysAgo(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -days) }.timeInMillis

    @After
    fun forget() = lastRunAt(0L)

    @Test
    fun trueWithoutAPreviousRunOrOneEarlierToday() {
        lastRunAt(0L)
        assertEquals(true, DailyGate.isFirstLaunchToday())
        val midnight = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }
        lastRunAt(midnight.timeInMillis)
        assertEquals(true, DailyGate.isFirstLaunchToday())
    }

    @Test
    fun falseAfterARunOnAnEarlierDayOrYear() {
        lastRunAt(daysAgo(1))
        assertEquals(false, DailyGate.isFirstLaunchToday())
        lastRunAt(Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis)
        assertEquals(false, DailyGate.isFirstLaunchToday())
    }

    @Test
    fun aPreviousRunInTheFutureCountsAsToday() {
        lastRunAt(System.currentTimeMillis() + 2 * 86_400_000L) // the clock was set back
        assertEquals(true, DailyGate.isFirstLaunchToday())
    }

    @Test
    fun theAnswerIsKeptForThreeHours() {
        lastRunAt(daysAgo(2))
        assertEquals(false, DailyGate.isFirstLaunchToday())
        AppInfo.onLaunch(context, 0L)
        AppInfo.onLaunch(context, System.currentTimeMillis())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2))
        assertEquals(false, DailyGate.isFirstLaunchToday())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1).plusMinutes(1))
        assertEquals(true, DailyGate.isFirstLaunchToday())
    }
}
