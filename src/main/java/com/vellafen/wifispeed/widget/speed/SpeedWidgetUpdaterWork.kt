/*
 * A WorkManager worker that reads the current traffic speed once, builds views from it for every
 * widget instance registered under WidgetUpdateProvider, then calls
 * SpeedWidgetScheduler.scheduleUpdate with 5 to plan the next run, so the widgets refresh as a
 * chain of runs.
 */
package com.vellafen.wifispeed.widget.speed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.device.util.TrafficUtils
import app.widget.WidgetUpdateProvider
import app.widget2.SpeedWidgetScheduler
import app.widget2.SpeedWidgetViews

/**
 * Updates the network speed widgets with the current speed, then schedules the next update.
 */
class SpeedWidgetUpdaterWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val context = applicationContext
        // Read once before the loop, so every widget instance shows the same value.
        val speed = TrafficUtils.getCurrentSpeed()
        try {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val widgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, WidgetUpdateProvider::class.java))
            for (widgetId in widgetIds) {
                appWidgetManager.updateAppWidget(widgetId, SpeedWidgetViews.buildRemoteViews(context, speed))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This sits outside the try, so an update that throws is only logged and the chain still
        // goes on; the worker reports success either way.
        SpeedWidgetScheduler.scheduleUpdate(context, 5)
        return Result.success()
    }
}
