/*
 * Turns LifecycleMonitor events into ApmManager records: the front activity's class name on
 * foreground, the milliseconds spent in front on background, each resumed activity's class name,
 * and trim-memory levels.
 */
package monitor.app.core.task

import android.app.Activity
import android.os.SystemClock
import monitor.app.core.lifecycle.LifecycleMonitor
import sdk.apm.core.init.ApmManager

/** Reports the app's lifecycle to the performance monitor: front/back switches with the time spent in front. */
class LifecycleTask(private val manager: ApmManager) : LifecycleMonitor.Listener {

    /**
     * Elapsed-realtime mark of the last foreground; it is 0 before any, so a background that comes
     * first records 0.
     */
    private var foregroundSince = 0L

    override fun onForeground(activity: Activity) {
        foregroundSince = SystemClock.elapsedRealtime()
        manager.record("foreground", activity.javaClass.name)
    }

    override fun onBackground(activity: Activity) {
        val spent = if (foregroundSince > 0) SystemClock.elapsedRealtime() - foregroundSince else 0L
        manager.record("background", spent.toString())
    }

    override fun onActivityShown(activity: Activity) {
        manager.record("page", activity.javaClass.name)
    }

    override fun onTrimMemory(level: Int) {
        manager.record("trim_memory", level.toString())
    }
}
