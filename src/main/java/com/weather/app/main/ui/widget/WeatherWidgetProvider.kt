package com.weather.app.main.ui.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dn.cxs.dragonking.weather.work.WidgetUpdaterWork

/** The 4x2 weather widget (and the base of the 3x1 one); the system's update requests are handed to [WidgetUpdaterWork]. */
open class WeatherWidgetProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        val request = OneTimeWorkRequest.Builder(WidgetUpdaterWork::class.java)
            .addTag("upt:widget")
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("upt:widget", ExistingWorkPolicy.REPLACE, request)
    }
}
