/*
 * Refreshes the home-screen widgets of two provider classes as a WorkManager job, then schedules
 * the next refresh. startWork hands a completer to a coroutine on the IO dispatcher, and update
 * does the real work there. For each provider, update looks up the widget ids and calls
 * updateAppWidget on each one. It completes the future with failure only when both groups hit an
 * exception during the update. Otherwise it reports success and enqueues a new one-time request
 * under the unique name "upt:widget".
 */
package com.dn.cxs.dragonking.weather.work

import com.weather.app.main.ui.widget.WeatherWidgetProvider
import com.weather.app.main.ui.widget.WeatherWidgetProvider3x1
import com.weather.app.main.ui.widget.WidgetViewFactory
import app.base.di.AppComponentHolder as ComponentHolder
import app.logging.Log2 as Logger
import com.shared.lib.core.util.IntervalUtils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.google.common.util.concurrent.ListenableFuture

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WidgetUpdaterWork(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {
    override fun startWork(): ListenableFuture<Result> {

        Logger.tag("").log("start widget update")

        // The future stays pending until update calls set on the completer. The string returned
        // here only serves as the future's debug label.
        return CallbackToFutureAdapter.getFuture {
            val context = applicationContext
            // WorkManager calls startWork on the main thread, so the widget-manager calls are
            // moved to a background coroutine.
            GlobalScope.launch(Dispatchers.IO) {
                update(
                    context,
                    it
                )
            }
            return@getFuture ""
        }
    }

    /**
     * Each group's result is 0 when no ids were found, the number of ids when every update call
     * returned, and -1 when an update call threw.
     */
    private fun update(
        context: Context,
        completer: CallbackToFutureAdapter.Completer<Result>
    ): Boolean {
        // A failed id lookup is treated like having no widgets. That group then counts as 0, not
        // as a failure.
        val widget4x2 = try {
            AppWidgetManager.getInstance(context)
                .getAppWidgetIds(
                    ComponentName(
                        context,
                        WeatherWidgetProvider::class.java
                    )
                )
        } catch (e: Exception) {
            intArrayOf()
        }

        val update4x2 = if (widget4x2.isEmpty()) {
            Logger.tag("").log("no 4x2 widget found")
            0

        } else {
            WidgetViewFactory()
            // If updateAppWidget throws partway through, ids before it may already be updated, yet
            // the whole group stays at -1.
            var result = -1
            try {
                val manager = AppWidgetManager.getInstance(context)
                widget4x2.forEach { manager.updateAppWidget(it, null) }
                Logger.tag("").log("update [${widget4x2.size}] 4x2 widgets")
                result = widget4x2.size
            } catch (e: Exception) {
                //ignore
            }
            result
        }

        val widget3x1 = try {
            AppWidgetManager.getInstance(context)
                .getAppWidgetIds(
                    ComponentName(
                        context,
                        WeatherWidgetProvider3x1::class.java
                    )
                )
        } catch (e: Exception) {
            intArrayOf()
        }

        val update3x1 = if (widget3x1.isEmpty()) {
            Logger.tag("").log("no 3x1 widget found")
            0
        } else {
            WidgetViewFactory()
            var result = -1
            try {
                val manager = AppWidgetManager.getInstance(context)
                widget3x1.forEach { manager.updateAppWidget(it, null) }
                Logger.tag("").log("update [${widget3x1.size}] 3x1 widgets")
                result = widget3x1.size
            } catch (e: Exception) {
                //ignore
            }
            result
        }

        // Failure needs both groups at -1. For example, 2 and -1 still means success, and 0 and 0
        // (no widgets at all) also succeeds and reschedules.
        if (update3x1 < 0 && update4x2 < 0) {
            // The failure branch enqueues nothing, so the chain of refreshes stops here.
            completer.set(Result.failure())
        } else {
            completer.set(Result.success())

            //set next update
            val interval = IntervalUtils.resolve(60)

            val taskTag = "upt:widget"
            val application = ComponentHolder.baseAppComponent.application()
            // The delay is in seconds. A value of 0 or less skips setInitialDelay, so the request
            // can run as soon as WorkManager allows.
            val delay = interval.toLong()
            val builder = OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java)
            // REPLACE cancels any still-pending request with the same unique name, so at most one
            // scheduled refresh exists at a time.
            WorkManager.getInstance(application)
                .enqueueUniqueWork(
                    taskTag,
                    ExistingWorkPolicy.REPLACE,
                    (if (delay > 0) builder.setInitialDelay(delay, TimeUnit.SECONDS) else builder)
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)
                        .addTag(taskTag)
                        .build()
                )
            Logger.tag(taskTag).log("enqueued widget update [$delay")
        }

        return false
    }
}
