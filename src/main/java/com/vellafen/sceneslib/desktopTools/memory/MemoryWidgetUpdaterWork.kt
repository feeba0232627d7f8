/*
 * Runs as a WorkManager worker that reads the used-memory percentage once and, on Android O and
 * later, rebuilds the views of every memory widget with it. It then calls
 * MemoryWidgetUpdater.enqueueUpdate with 5 and reports success.
 */
package com.vellafen.sceneslib.desktopTools.memory

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.ads.util.ProcessUtils
import app.widget.memory.MemoryWidgetProvider
import app.widget.memory.MemoryWidgetUpdater
import app.widget.memory.MemoryWidgetViews

/**
 * 用于处理周期性的桌面小工具更新.
 *
 */
class MemoryWidgetUpdaterWork(context: Context, workerParams: WorkerParameters)
    : Worker(context, workerParams) {

    override fun doWork(): Result {
        val context = applicationContext

        val percent = ProcessUtils.getUsedMemoryPercent()

        // Below Android O no widget is touched, yet the run still succeeds and enqueues.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val appWidgetManager = context.getSystemService(
                    AppWidgetManager::class.java)

            val widgetProvider =
                    ComponentName(context, MemoryWidgetProvider::class.java)
            // Exceptions are printed and swallowed, so a failing update neither changes the result
            // nor skips the enqueue.
            try {
                val widgetIds = appWidgetManager?.getAppWidgetIds(
                        widgetProvider)
                if (null != widgetIds) {
                    for (widgetId in widgetIds) {
                        // Each widget ID gets freshly built views from the single percent read
                        // above.
                        appWidgetManager?.updateAppWidget(
                                widgetId, MemoryWidgetViews.buildViews(context, percent))
                    }

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Indicate whether the work finished successfully with the Result
        val result: Result = Result.Success()
        MemoryWidgetUpdater.enqueueUpdate(context, 5)
        return result
    }

}
