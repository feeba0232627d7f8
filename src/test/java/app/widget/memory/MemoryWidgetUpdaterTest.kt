package app.widget.memory

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The memory widget's updates: queued at once when the first widget is placed, no more once the last one is gone. */
@RunWith(RobolectricTestRunner::class)
class MemoryWidgetUpdaterTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val now = Executors.newSingleThreadExecutor()
    // a WorkManager of this test's own (other tests' runs may have set one up in this sandbox)
    private val wm = WorkManagerImpl(context, Configuration.Builder().setExecutor(now).build(), WorkManagerTaskExecutor(now))
        .also { WorkManagerImpl.setDelegate(it) }

    @After
    fun clear() {
        MemoryWidgetUpdater.enabled = false
        WorkManagerImpl.setDelegate(null)
        now.submit { wm.workDatabase.close() }.get()
        now.shutdown()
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
