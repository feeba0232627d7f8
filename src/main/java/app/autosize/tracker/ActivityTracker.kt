/*
 * Tracks the app's activities by mirroring Android lifecycle events. Once an instance of the inner
 * LifecycleDispatcher is registered with an Application, it adds activities to createdActivities
 * on create and removes them on destroy. It also keeps a resumed list, and hasResumedActivity
 * publishes whether that list is non-empty. Each event is logged, then applied to this state, then
 * forwarded in list order to the callbacks list. One tracker is built lazily through
 * sharedInstance.
 */
package app.autosize.tracker

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.logging.Log2 as AppLogger
import app.util.codec.StringDecoder
import app.base.state.ObservableValue
import app.util.codec.TextDecoder

class ActivityTracker {
    /**
     * Activities in creation order; an activity leaves this list only on destroy, so paused or
     * stopped activities stay here.
     */
    val createdActivities = ArrayList<Activity>()
    /**
     * Activities between resume and pause; its size alone decides hasResumedActivity.
     */
    private val resumedActivities = ArrayList<Activity>()

    /**
     * Starts false, turns true after any resume and returns to false only when the last resumed
     * activity pauses.
     */
    val hasResumedActivity:ObservableValue<Boolean> = ObservableValue(false)

    private val callbacks: MutableList<Application.ActivityLifecycleCallbacks> = ArrayList()

    companion object {
        init {
            // Runs the string decoder once when the class loads; the result is not used.
            StringDecoder.decryptString(byteArrayOf(), 209)
        }

        // This is the Lazy delegate, not the tracker: callers read sharedInstance.value, which
        // builds one tracker on first access.
        val sharedInstance = lazy { ActivityTracker() }
    }

    /**
     * Declared inner so it can reach the outer tracker's lists and observable; state is updated
     * before forwarding, so forwarded callbacks see the new lists.
     */
    inner class LifecycleDispatcher : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
            AppLogger.info(StringDecoder.decryptString(byteArrayOf(), 131), TextDecoder.decode(byteArrayOf(), 165) + activity)
            createdActivities.add(activity)
            callbacks.forEach { it.onActivityCreated(activity, bundle) }
        }

        override fun onActivityDestroyed(activity: Activity) {
            AppLogger.info(TextDecoder.decode(byteArrayOf(), 54), StringDecoder.decryptString(byteArrayOf(), 155) + activity)
            createdActivities.remove(activity)
            callbacks.forEach { it.onActivityDestroyed(activity) }
        }

        override fun onActivityPaused(activity: Activity) {
            AppLogger.info(StringDecoder.decryptString(byteArrayOf(), 51), TextDecoder.decode(byteArrayOf(), 135) + activity)
            resumedActivities.remove(activity)
            // Recomputed from the list size rather than set to false: with [A, B] resumed, pausing
            // A leaves size 1, so the value stays true.
            hasResumedActivity.update(resumedActivities.size > 0)
            callbacks.forEach { it.onActivityPaused(activity) }
        }

        override fun onActivityResumed(activity: Activity) {
            AppLogger.info(TextDecoder.decode(byteArrayOf(), 226), StringDecoder.decryptString(byteArrayOf(), 236) + activity)
            resumedActivities.add(activity)
            hasResumedActivity.update(resumedActivities.size > 0)
            callbacks.forEach { it.onActivityResumed(activity) }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            AppLogger.info(StringDecoder.decryptString(byteArrayOf(), 145), StringDecoder.decryptString(byteArrayOf(), 80) + activity)
            callbacks.forEach { it.onActivitySaveInstanceState(activity, outState) }
        }

        override fun onActivityStarted(activity: Activity) {
            AppLogger.info(TextDecoder.decode(byteArrayOf(), 145), TextDecoder.decode(byteArrayOf(), 172) + activity)
            callbacks.forEach { it.onActivityStarted(activity) }
        }

        override fun onActivityStopped(activity: Activity) {
            AppLogger.info(TextDecoder.decode(byteArrayOf(), 180), StringDecoder.decryptString(byteArrayOf(), 53) + activity)
            callbacks.forEach { it.onActivityStopped(activity) }
        }
    }
}
