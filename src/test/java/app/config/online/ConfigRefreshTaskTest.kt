package app.config.online

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.OwnWorkManager

/** An activity resume asks for the online config update: on the first resume, then at most once in 15 minutes. */
@RunWith(RobolectricTestRunner::class)
class ConfigRefreshTaskTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val own = OwnWorkManager(context)
    private val now = own.executor
    private val wm = own.wm

    @After
    fun clear() {
        own.close()
    }

    private val seen = mutableSetOf<UUID>()

    /** How many requests were made so far (each one replaces the last under one unique name, so they are collected). */
    private fun requests(): Int {
        seen += wm.getWorkInfosByTag(OlCfgUpdateWork::class.java.name).get().map { it.id }
        return seen.size
    }

    @Test
    fun updateOnFirstResumeThenOncePerQuarterHour() {
        val task = ConfigRefreshTask()
        val clock = shadowOf(Looper.getMainLooper())
        task.run() // first resume
        assertEquals(1, requests())
        clock.idleFor(Duration.ofMinutes(14))
        task.run() // within 15 minutes: nothing more
        assertEquals(1, requests())
        clock.idleFor(Duration.ofMinutes(2))
        task.run() // 16 minutes after the first: asked again, and the window starts over
        assertEquals(2, requests())
        clock.idleFor(Duration.ofMinutes(1))
        task.run()
        assertEquals(2, requests())
    }

    @Test
    fun aPageResumeAsksForTheUpdate() {
        // The app registers the resume handler at its start.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(1, requests())
    }
}
