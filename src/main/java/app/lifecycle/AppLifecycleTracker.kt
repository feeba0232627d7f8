/*
 * Forwards every Android activity lifecycle event to a list of registered listeners, so one object
 * registered with the Application can serve many callbacks. registerCallbacks appends to
 * callbacks. Each override passes its arguments unchanged to each listener, in registration order.
 * The companion's instanceHolder supplies one shared tracker, which is reached through instance.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.util.codec.StringDecoder2
import app.common.util.CoroutineHelper.createLazy

class AppLifecycleTracker :
    Application.ActivityLifecycleCallbacks {
    /**
     * There is no removal method, so a listener stays in this list for the tracker's lifetime.
     */
    @JvmField
    val callbacks: MutableList<Application.ActivityLifecycleCallbacks> =
        ArrayList<Application.ActivityLifecycleCallbacks>()

    /**
     * Duplicates are not filtered, so a listener added twice receives each event twice.
     */
    fun registerCallbacks(activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks) {
        callbacks.add(activityLifecycleCallbacks)
    }

    override fun onActivityCreated(
        activity: Activity,
        bundle: Bundle?,
    ) {
        // The for-each loop uses the ArrayList iterator, so registering a listener from inside a
        // callback during this loop throws ConcurrentModificationException.
        for (activityLifecycleCallbacks in callbacks) {
            activityLifecycleCallbacks.onActivityCreated(
                activity,
                bundle,
            )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        for (activityLifecycleCallbacks in callbacks) {
            activityLifecycleCallbacks.onActivityDestroyed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        for (activityLifecycleCallbacks in callbacks) {
            activityLifecycleCallbacks.onActivityPaused(
                activity,
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
        for (activityLifecycleCallbacks in callbacks) {
            activityLifecycleCallbacks.onActivityResumed(
                activity,
            )
        }
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        bundle: Bundle,
    ) {
        for (activityLifecycleCallbacks in callbacks) {
            activityLifecycleCallbacks.onActivitySaveInstanceState(
                activity,
                bundle,
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {
        for (activityLifecycleCallbacks in callbacks) {
            activityLifecycleCallbacks.onActivityStarted(
                activity,
            )
        }
    }

    override fun onActivityStopped(activity: Activity) {
        for (activityLifecycleCallbacks in callbacks) {
            activityLifecycleCallbacks.onActivityStopped(
                activity,
            )
        }
    }

    companion object {
        @JvmField
        val instanceHolder =
            createLazy {
                AppLifecycleTracker()
            }

        init {
            // Decoded when the class loads; the value is not used.
            StringDecoder2.decode(byteArrayOf(), 202)
        }

        /**
         * Reads instanceHolder.value on every access, so all callers share whatever tracker that
         * holder yields.
         */
        val instance: AppLifecycleTracker
            get() = instanceHolder.value
    }
}
