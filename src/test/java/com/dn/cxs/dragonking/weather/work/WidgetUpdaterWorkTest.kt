/*
 * Runs WidgetUpdaterWork by hand against a WorkManagerImpl built for this test, after binding two
 * widget ids to WeatherWidgetProvider in the shadow AppWidgetManager. The WorkerParameters reuse
 * that manager's executor, task executor, worker factory and database, so anything the worker
 * enqueues lands there. After startWork resolves to success, the test polls the unique work name
 * until an entry appears, then checks its state and tags.
 */
package com.dn.cxs.dragonking.weather.work

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.junit.After
import com.weather.app.main.ui.widget.WeatherWidgetProvider
import java.util.UUID
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The weather widget update: the placed widgets are updated, then the next run is queued once under "upt:widget". */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdaterWorkTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun dropWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun updatesPlacedWidgetsAndQueuesTheNextRun() {
        // One single-thread executor serves both as WorkManager's executor and its task executor,
        // so their jobs run one after another in the order submitted.
        val now = Executors.newSingleThreadExecutor()
        // a WorkManager of this test's own (other tests' runs may have set one up in this sandbox)
        val wm = WorkManagerImpl(context, Configuration.Builder().setExecutor(now).build(), WorkManagerTaskExecutor(now))
        // setDelegate makes WorkManager.getInstance return this manager, both for the worker's
        // enqueue and for the lookup below.
        WorkManagerImpl.setDelegate(wm)
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        // Ids 1 and 2 are bound to the weather widget provider, giving the worker two placed
        // widgets to update.
        widgets.bindAppWidgetId(1, ComponentName(context, WeatherWidgetProvider::class.java))
        widgets.bindAppWidgetId(2, ComponentName(context, WeatherWidgetProvider::class.java))

        val work = WidgetUpdaterWork(context, WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(),
            WorkerParameters.RuntimeExtras(), 0, now, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor)))
        // get blocks until the worker's future resolves; the result must equal success.
        assertEquals(ListenableWorker.Result.success(), work.startWork().get())

        // the next run is queued just after the result is set, off the main thread
        var next = emptyList<WorkInfo>()
        // Polls up to 100 times with 20 ms sleeps, about two seconds in all, since the enqueue
        // lands after startWork's future completes.
        for (i in 1..100) {
            next = WorkManager.getInstance(context).getWorkInfosForUniqueWork("upt:widget").get()
            if (next.isNotEmpty()) break else Thread.sleep(20)
        }
        assertEquals(1, next.size)
        assertEquals(WorkInfo.State.ENQUEUED, next[0].state)
        // The tags are the unique name plus the worker's class name, which a WorkRequest builder
        // adds to each request it builds.
        assertEquals(setOf("upt:widget", WidgetUpdaterWork::class.java.name), next[0].tags)
    }
}
