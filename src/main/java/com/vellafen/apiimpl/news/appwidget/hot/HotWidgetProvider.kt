/*
 * Hosts the hot-news widget. The companion holds the process-wide Options that HotListService's
 * factory reads, and the lifecycle callbacks start or stop HotNewsWorker and HotTimeWorker through
 * ProxyWorker. Enabling schedules both workers, disabling cancels both, and a matching broadcast
 * marks an empty list as version 1, refreshes the widgets and schedules the news worker again.
 */
package com.vellafen.apiimpl.news.appwidget.hot

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.widget.manager.WidgetManager
import app.news.appwidget.hot.remoteviews.HotWidgetRemoteViews
import app.news.appwidget.hot.worker.HotNewsWorker
import app.news.appwidget.hot.worker.HotTimeWorker
import model.route.Options
import app.logging.Log2
import app.nav.pager.TagProvider
import app.logging.info
import app.util.codec.StringDecoder
import com.vellafen.api.manager.worker.ProxyWorker
import app.util.codec.TextDecoder
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class HotWidgetProvider : AppWidgetProvider() {

    companion object {

        /**
         * Shared by all hot widgets and their list factories; as a public field it can be set to
         * null from outside, which getState repairs.
         */
        @JvmField
        val stateRef: AtomicReference<Options> = AtomicReference(Options())

        init {
            // 类加载时解码字符串，结果未使用
            StringDecoder.decode(byteArrayOf(), 213)
            StringDecoder.decode(byteArrayOf(), 76)
            TextDecoder.decode(byteArrayOf(), 32)
        }

        /**
         * Stores a fresh Options if the reference holds null, so callers such as setKeyword and
         * onReceive can mutate the result in place.
         */
        fun getState(): Options {
            var state = stateRef.get()
            if (state == null) {
                state = Options()
                stateRef.set(state)
            }
            return state
        }

        fun setKeyword(keyword: String?) {
            // A null keyword is stored as an empty title.
            getState().title = keyword ?: ""
        }
    }

    /**
     * 宽度和高度
     */
    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        TagProvider.info(TextDecoder.decode(byteArrayOf(), 228),
            TextDecoder.decode(byteArrayOf(), 72),
        )
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        TagProvider.info(TextDecoder.decode(byteArrayOf(), 48),
            TextDecoder.decode(byteArrayOf(), 216),
        )
    }

    /**
     * 最后一个项被删除
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        TagProvider.info(StringDecoder.decode(byteArrayOf(), 91),
            StringDecoder.decode(byteArrayOf(), 27),
        )
        // Cancels the same two worker classes that onEnabled schedules.
        ProxyWorker.cancelWork(HotNewsWorker::class.java)
        ProxyWorker.cancelWork(HotTimeWorker::class.java)
    }

    /**
     * 首次创建
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        TagProvider.info(StringDecoder.decode(byteArrayOf(), 149),
            StringDecoder.decode(byteArrayOf(), 177),
        )
        // TimeUnit.SECONDS.toMillis gives 5000 ms for the news worker and 0 ms for the time
        // worker.
        ProxyWorker.scheduleWork(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.scheduleWork(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The super call lets the base class dispatch its standard widget actions before the
        // custom check below.
        super.onReceive(context, intent)
        if (context == null) {
            return
        }
        if (intent == null) {
            return
        }
        val action = intent.action ?: return
        TagProvider.info(TextDecoder.decode(byteArrayOf(), 5),
            TextDecoder.decode(byteArrayOf(), 89) + action,
        )
        // For this action an empty or null list sets version to 1 before the refresh, so the list
        // shows its mode-1 placeholder; the news worker is scheduled with 0 ms either way.
        if (action == TextDecoder.decode(byteArrayOf(), 133)) {
            if (getState().items.isNullOrEmpty()) {
                getState().version = 1
                WidgetManager.update()
                WidgetManager.refreshHotWidgets()
            }
            ProxyWorker.scheduleWork(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onRestored(
        context: Context,
        oldWidgetIds: IntArray,
        newWidgetIds: IntArray,
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        TagProvider.info(TextDecoder.decode(byteArrayOf(), 240),
            StringDecoder.decode(byteArrayOf(), 187),
        )
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        ids: IntArray?,
    ) {
        super.onUpdate(context, appWidgetManager, ids)
        TagProvider.info(StringDecoder.decode(byteArrayOf(), 211),
            StringDecoder.decode(byteArrayOf(), 172),
        )
        // 不能为空
        if (context == null || appWidgetManager == null || ids == null || ids.isEmpty()) {
            return
        }
        // Each widget id gets its own new HotWidgetRemoteViews, updated before it is pushed.
        for (widgetId in ids) {
            val rv = HotWidgetRemoteViews()
            rv.update()
            appWidgetManager.updateAppWidget(widgetId, rv)
        }
    }
}
