/*
 * Drives a home-screen widget that shows used-memory percentage. onEnabled and onDisabled switch
 * the shared MemoryWidgetUpdater.enabled flag. onEnabled also records an event and queues an
 * update with delay 0. onUpdate builds views for each id from the current memory reading. Every
 * callback writes a log line, and a null context falls back to AppContext.get().
 */
package com.vellafen.sceneslib.desktopTools.memory

import app.lifecycle.support.EventDispatcher as EventTracker
import app.module.feed.core.common.util.AppContext
import android.util.Log as SceneLog
import app.ads.util.ProcessUtils
import app.widget.memory.MemoryWidgetUpdater
import app.widget.memory.MemoryWidgetViews
import app.util.codec.StringCipher

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent

import app.util.codec.StringDecoder

class MemoryWidgetProvider : AppWidgetProvider() {
    companion object {
        /**
         * This runs once, when the class is first initialized, before any widget callback on it.
         */
        init {
            StringDecoder.decode(byteArrayOf(), 156)
        }
    }

    /**
     * Only logs. Removing one instance leaves the enabled flag alone, because onDisabled handles
     * removal of the last instance.
     */
    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        SceneLog.i(StringDecoder.decode(byteArrayOf(), 192), StringDecoder.decode(byteArrayOf(), 227))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        SceneLog.i(StringCipher.decode(byteArrayOf(), 32), StringDecoder.decode(byteArrayOf(), 90))
        // The platform calls onDisabled after the last instance of this widget is removed.
        MemoryWidgetUpdater.enabled = false

    }

    /**
     * The platform calls onEnabled when the first instance of this widget is placed. The flag is
     * set before the update is queued.
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        SceneLog.i(StringDecoder.decode(byteArrayOf(), 212), StringDecoder.decode(byteArrayOf(), 14))
        EventTracker.onEvent(StringDecoder.decode(byteArrayOf(), 135))
        MemoryWidgetUpdater.enabled = true
        //立即触发一次桌面工具更新
        MemoryWidgetUpdater.enqueueUpdate(context ?: AppContext.get(), 0)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive dispatches to onUpdate, onEnabled and the others, so their log lines
        // print before this one.
        super.onReceive(context, intent)
        SceneLog.i(StringCipher.decode(byteArrayOf(), 127), StringCipher.decode(byteArrayOf(), 59))
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        SceneLog.i(StringCipher.decode(byteArrayOf(), 23), StringDecoder.decode(byteArrayOf(), 35))
        // A null id array or a null manager skips the update silently. The memory percentage is
        // read again for each id, so each widget gets a fresh reading.
        appWidgetIds?.forEach {
            appWidgetManager?.updateAppWidget(
                it,
                MemoryWidgetViews.buildViews(
                    context ?: AppContext.get(),
                    ProcessUtils.getUsedMemoryPercent()
                )
            )

        }
    }
}
