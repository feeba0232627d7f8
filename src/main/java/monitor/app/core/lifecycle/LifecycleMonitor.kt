package monitor.app.core.lifecycle

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Watches the app's activities and memory notices (registered once, [registered]) and tells its [listeners] when the
 * app comes to the front (the first activity started), goes to the back (the last one stopped), which activity is in
 * front, and when the system asks to trim memory.
 */
class LifecycleMonitor private constructor() : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    interface Listener {
        fun onForeground(activity: Activity)
        fun onBackground(activity: Activity)
        fun onActivityShown(activity: Activity)
        fun onTrimMemory(level: Int)
    }

    val registered = AtomicBoolean(false)

    val listeners: MutableList<Listener> = CopyOnWriteArrayList()

    private var startedCount = 0

    val isForeground: Boolean
        get() = startedCount > 0

    override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1) listeners.forEach { it.onForeground(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
        if (startedCount == 0) listeners.forEach { it.onBackground(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        listeners.forEach { it.onActivityShown(activity) }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onTrimMemory(level: Int) {
        listeners.forEach { it.onTrimMemory(level) }
    }

    override fun onLowMemory() {
        listeners.forEach { it.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE) }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    object Holder {
        @JvmField
        val INSTANCE = LifecycleMonitor()
    }
}
