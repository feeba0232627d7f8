/*
 * Drives a home-screen widget that shows the device's current traffic speed. The platform delivers
 * widget broadcasts to onReceive, whose super call hands each one to the matching callback.
 * onUpdate rebuilds the views for every widget id from TrafficUtils.getCurrentSpeed. onEnabled and
 * onDisabled turn the shared SpeedWidgetScheduler.enabled flag on and off, and onEnabled also
 * schedules an update. Each callback logs through Log2.
 */
package app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.base.context.getAppContext
import app.android.util.Log2
import app.device.util.TrafficUtils
import app.widget2.SpeedWidgetScheduler
import app.widget2.SpeedWidgetViews
import app.lifecycle.support.EventDispatcher
import app.util.codec.StringDecoder
import app.util.codec.StringCipher

class WidgetUpdateProvider : AppWidgetProvider() {

    companion object {
        // Runs the string decoder once when the class is loaded
        init {
            StringDecoder.decode(byteArrayOf(), 90)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        Log2.log(StringDecoder.decode(byteArrayOf(), 58), StringCipher.decode(byteArrayOf(), 112))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The super call dispatches to the callbacks below, so their logging comes before this
        // one.
        super.onReceive(context, intent)
        Log2.log(StringDecoder.decode(byteArrayOf(), 67), StringDecoder.decode(byteArrayOf(), 114))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        Log2.log(StringDecoder.decode(byteArrayOf(), 99), StringCipher.decode(byteArrayOf(), 218))
        // If either nullable argument is null, no widget is updated.
        if (appWidgetManager != null && appWidgetIds != null) {
            for (widgetId in appWidgetIds) {
                // Speed is read once per id, so ids 3 and 7 give two reads and two updateAppWidget
                // calls; a null context falls back to getAppContext.
                val remoteViews = SpeedWidgetViews.buildRemoteViews(context ?: getAppContext(), TrafficUtils.getCurrentSpeed())
                appWidgetManager.updateAppWidget(widgetId, remoteViews)
            }
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        Log2.log(StringDecoder.decode(byteArrayOf(), 138), StringCipher.decode(byteArrayOf(), 53))
        SpeedWidgetScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Log2.log(StringCipher.decode(byteArrayOf(), 51), StringCipher.decode(byteArrayOf(), 100))
        EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 230))
        // The flag is set before the first update is scheduled, and onDisabled clears this same
        // flag.
        SpeedWidgetScheduler.enabled = true
        SpeedWidgetScheduler.scheduleUpdate(context ?: getAppContext(), 0)
    }
}
