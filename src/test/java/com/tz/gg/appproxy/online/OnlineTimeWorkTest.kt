/*
 * Tests OnlineTimeWork against a WorkManager made by OwnWorkManager, using the shared
 * TimeValidatorRegistry.checkers map. dropExpired is called with a fixed time, and each checker is
 * tried against it: those whose isValid returns true are removed, and while any remain a follow-up
 * run is enqueued, found by the worker's class tag, with its initial delay read from the work
 * database. doWork is also run directly, to show that a failed time fetch removes nothing and
 * still yields success.
 */
package com.tz.gg.appproxy.online

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import app.lifecycle.support.core.timecheck.TimeValidator
import app.lifecycle.support.core.timecheck.TimeValidatorRegistry
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.OwnWorkManager

/** The online time work: the checks that the fetched time passes are dropped; while any is left it runs again 30 s on. */
@RunWith(RobolectricTestRunner::class)
class OnlineTimeWorkTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val own = OwnWorkManager(context)
    /**
     * The helper's executor is also the worker's background executor, and the work-database read
     * below is submitted to it.
     */
    private val now = own.executor
    private val wm = own.wm
    private val work = OnlineTimeWork(context, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(),
        WorkerParameters.RuntimeExtras(), 0, now, wm.workTaskExecutor, wm.configuration.workerFactory,
        WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
        WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)))

    @After
    fun clear() {
        // checkers is a shared registry, so entries left by one test would otherwise reach the
        // next; the helper is closed as well.
        TimeValidatorRegistry.checkers.clear()
        own.close()
    }

    /**
     * A checker passes for any time at or after start: at 2 000, a start of 1 000 passes and a
     * start of 5 000 does not.
     */
    private fun passesFrom(start: Long) = object : TimeValidator {
        override fun isValid(passTime: Long) = passTime >= start
    }

    // its unique name is hidden (empty), which WorkManager takes as no name: look it up by its class tag
    private fun queued(): List<WorkInfo> = wm.getWorkInfosByTag(OnlineTimeWork::class.java.name).get()

    @Test
    fun passedChecksAreDroppedAndTheRestWaitThirtySeconds() {
        TimeValidatorRegistry.checkers["past"] = passesFrom(1_000L)
        TimeValidatorRegistry.checkers["future"] = passesFrom(5_000L)
        // Trace: past passes at 2 000 and is dropped; future fails and stays, so exactly one
        // follow-up run is queued.
        work.dropExpired(2_000L)
        assertEquals(setOf("future"), TimeValidatorRegistry.checkers.keys)
        val next = queued().single()
        assertEquals(WorkInfo.State.ENQUEUED, next.state)
        // The work spec is fetched through the DAO as a task on the helper's executor and its
        // future waited on; initialDelay is in milliseconds, so 30 000 means 30 s.
        val delay = now.submit<Long> { wm.workDatabase.workSpecDao().getWorkSpec(next.id.toString())!!.initialDelay }
        assertEquals(30_000L, delay.get())
    }

    @Test
    fun nothingIsQueuedWhenEveryCheckPassed() {
        TimeValidatorRegistry.checkers["past"] = passesFrom(1_000L)
        work.dropExpired(2_000L)
        assertEquals(0, TimeValidatorRegistry.checkers.size)
        // With the registry empty, nothing is queued under the worker's class tag.
        assertEquals(0, queued().size)
    }

    @Test
    fun aFailedTimeFetchDropsNothingAndStillSucceeds() {
        // the time servers' list is hidden (empty): the fetch throws and the work logs it
        TimeValidatorRegistry.checkers["past"] = passesFrom(1_000L)
        // doWork is called directly, so the real time fetch runs and its failure path is what this
        // test covers.
        assertEquals(ListenableWorker.Result.success(), work.doWork())
        assertEquals(setOf("past"), TimeValidatorRegistry.checkers.keys)
    }
}
