/*
 * Finds the widget instances registered for HotWidgetProvider. It can rebuild their RemoteViews,
 * tell their list to reload, or report whether any exist. Each operation does work only on API 26
 * and above, and returns false below it or when the system call throws. update and
 * refreshHotWidgets use the application context from AppHolder, while hasWidgets uses the caller's
 * context.
 */
package app.widget.manager

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import app.news.widget.WidgetIds
import app.news.appwidget.hot.remoteviews.HotWidgetRemoteViews
import app.storage.files.AppHolder
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider
import app.util.codec.StringDecoder

object WidgetManager {
    init {
        StringDecoder.decode(byteArrayOf(), 53)
    }

    fun getAppWidgetManager(context: Context): AppWidgetManager {
        // The !! throws NullPointerException if the system service is unavailable.
        return context.getSystemService(AppWidgetManager::class.java)!!
    }

    fun refreshHotWidgets():Boolean{
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val appWidgetMgr = getAppWidgetManager(AppHolder.context)
                val ids = appWidgetMgr.getAppWidgetIds(ComponentName(AppHolder.context, HotWidgetProvider::class.java))
                if (ids != null) {
                    for (id in ids) {
                        // Asks each widget's collection view with id WidgetIds.hot_list to reload
                        // its data.
                        appWidgetMgr.notifyAppWidgetViewDataChanged(id, WidgetIds.hot_list)
                    }
                }
                // True means the ids were queried, even if the array was empty and nothing was
                // notified.
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun hasWidgets(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 26) {
            val appWidgetManager = getAppWidgetManager(context)
            val name = ComponentName(context, HotWidgetProvider::class.java)
            try {
                val ids = appWidgetManager.getAppWidgetIds(name)
                // True only for a non-null, non-empty id array; an exception from the lookup falls
                // through to false.
                return ids != null && ids.isNotEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    fun update(): Boolean {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                val appWidgetMgr = getAppWidgetManager(AppHolder.context)
                val ids = appWidgetMgr.getAppWidgetIds(ComponentName(AppHolder.context, HotWidgetProvider::class.java))
                if (ids != null) {
                    for (id in ids) {
                        // A new HotWidgetRemoteViews is built and filled for every widget id, so
                        // each widget gets its own instance.
                        val remoteViews = HotWidgetRemoteViews()
                        remoteViews.update()
                        // Replaces the widget's whole layout with the freshly filled views.
                        appWidgetMgr.updateAppWidget(id, remoteViews)
                    }
                }
                return true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }
}
