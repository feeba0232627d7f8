/*
 * Handles the lifecycle broadcasts of a used-memory home-screen widget. Each callback first runs
 * the framework base method and then logs through Log2. Adding the first widget instance turns
 * MemoryWidgetUpdater on and queues an immediate refresh. Removing the last instance turns it off,
 * so later refresh requests are dropped. onUpdate draws each requested widget with
 * MemoryWidgetViews, using the used-memory percentage from ProcessUtils.
 */
package app.widget.memory

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.base.context.getAppContext
import app.android.util.Log2
import app.ads.util.ProcessUtils
import app.lifecycle.support.EventDispatcher
import app.util.codec.StringDecoder

class MemoryWidgetProvider : AppWidgetProvider() {
    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 124)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Log2.log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 177), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 42))
    }

    /**
     *小部件被删除
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        Log2.log(StringDecoder.decode(byteArrayOf(), 207), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 51))
    }

    /**
     * 最后一个小部件被删除
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Log2.log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 192), StringDecoder.decode(byteArrayOf(), 125))
        // Once this flag is cleared, every later MemoryWidgetUpdater.enqueueUpdate call returns
        // without scheduling work.
        MemoryWidgetUpdater.enabled = false
    }

    /**
     * 在第一次部件时间拔叫，多次安属只调用一次
     */
    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        Log2.log(StringDecoder.decode(byteArrayOf(), 8), StringDecoder.decode(byteArrayOf(), 213))

        EventDispatcher.open(
            StringDecoder.decode(byteArrayOf(), 6)
        )
        // The flag must be set before enqueueUpdate, because that method returns without
        // scheduling anything while the flag is false.
        MemoryWidgetUpdater.enabled = true
        // Context is nullable here, so the application context from getAppContext stands in when
        // it is null.
        MemoryWidgetUpdater.enqueueUpdate(context ?: getAppContext(), 0)
    }

    /**
     * 更新数据
     */
    override fun onUpdate(context: Context?, manager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, manager, appWidgetIds)
        Log2.log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 26), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 241))
        // Without a manager or widget ids there is nothing to redraw, so the method stops after
        // logging.
        if (manager == null || appWidgetIds == null) {
            return
        }
        // Each id gets newly built views, and the memory percentage is read again for every id.
        for (appWidgetId in appWidgetIds) {
            val views = MemoryWidgetViews.buildViews(
                context ?: getAppContext(),
                ProcessUtils.getUsedMemoryPercent()
            )
            manager.updateAppWidget(appWidgetId, views)
        }
    }
}
