/*
 * Follows activity callbacks to hold weak references to live activities in creation order, the
 * last resumed one, and a count of started ones. The three properties only read that state, while
 * create and destroy also drop references whose activity was collected.
 */
package app.lifecycle.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps the app's activities as they come and go (registered at start by the startup callback): the ones alive,
 * oldest first ([activities]), the one in front ([topActivity]) and whether any is started ([isForeground]).
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Weak, so the tracker never keeps an activity alive; copy-on-write, so a reader iterates a
     * stable snapshot while callbacks add or remove.
     */
    private val alive = CopyOnWriteArrayList<WeakReference<Activity>>()
    private var resumed: WeakReference<Activity>? = null
    private var startedCount = 0

    val activities: List<Activity>
        get() = alive.mapNotNull { it.get() }

    val topActivity: Activity?
        get() = resumed?.get() ?: activities.lastOrNull()

    val isForeground: Boolean
        get() = startedCount > 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        alive.removeAll { it.get() == null }
        alive.add(WeakReference(activity))
        Log.d(TAG, "created ${activity.javaClass.simpleName}, ${alive.size} alive")
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityStopped(activity: Activity) {
        // Held at zero for a stop whose start came before registration. A started (1), B started
        // (2), A stopped (1): the count stays above zero across the switch.
        if (startedCount > 0) startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        alive.removeAll { it.get() == null || it.get() === activity }
        Log.d(TAG, "destroyed ${activity.javaClass.simpleName}, ${alive.size} alive")
    }

    private companion object {
        const val TAG = "ActivityTracker"
    }
}
