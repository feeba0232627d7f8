package app.widget.memory

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.OwnWorkManager

/** The memory widget's updates: queued at once when the first widget is placed, no more once the last one is gone. */
@RunWith(RobolectricTestRunner::class)
class MemoryWidgetUpdaterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val own = OwnWorkManager(context)
    private val now = own.executor
    private val wm = own.wm

    @After
    fun clear() {
        MemoryWidgetUpdater.enabled = false
        own.close()
    }

    /** The initial delays of the queued updates (their unique name is hidden, so they are found by their class tag). */
    private fun queuedDelays(): List<Long> {
        val queued = wm.getWorkInfosByTag(MemoryWidgetUpdaterWork::class.java.name).get()
        return now.submit<List<Long>> { queued.map { wm.workDatabase.workSpecDao().getWorkSpec(it.id.toString())!!.initialDelay } }.get()
    }

    @Test
    fun theFirstWidgetQueuesAnUpdateAtOnce() {
        MemoryWidgetProvider().onEnabled(context)
        assertEquals(listOf(0L), queuedDelays())
    }

    @Test
    fun noUpdateIsQueuedOnceTheLastWidgetIsGone() {
        MemoryWidgetProvider().onEnabled(context)
        MemoryWidgetProvider().onDisabled(context)
        MemoryWidgetUpdater.enqueueUpdate(context, 5) // as the update work asks for its next run
        assertEquals(listOf(0L), queuedDelays())
    }
}
