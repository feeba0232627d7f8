/*
 * Tracks the app's live activities and finishes them when the app goes to the background.
 * Lifecycle callbacks keep a weak map of created activities and a count of started ones. When the
 * last started activity stops, the tracker marks the background state and calls finishActivities,
 * but only if both the lazily read runtime flag and the enabled switch allow it. Resuming any
 * activity clears that mark so the next full stop can trigger again. One shared instance is
 * created lazily through the companion.
 */
package app.delegate

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.common.util.CoroutineHelper
import app.logging.Log2 as Logger
import app.ui.base.AdEnabledActivity
import app.runtime.flags.RuntimeFlags
import app.util.codec.TextDecoder
import com.qq.e.base.IBase
import com.qq.e.base.IOutApp
import java.util.WeakHashMap
import app.util.codec.StringDecoder

internal class ActivityTracker private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * Goes up in onActivityStarted and down in onActivityStopped. A move from 1 to 0, when the
     * last visible screen stops, is what signals the background transition.
     */
    private var startedCount = 0
    private var inBackground = false

    /**
     * Weak keys let destroyed activities drop out without this map holding them in memory. The
     * value is only the simple class name.
     */
    private val activities = WeakHashMap<Activity, String>(1 shl 4)
    /**
     * Read through a lazy holder when it is first needed and combined with enabled in
     * onActivityStopped.
     */
    private val debugFlag = CoroutineHelper.createLazy { RuntimeFlags.isFinishOnBackgroundEnabled() }

    /**
     * Volatile, so a write from another thread is visible to the check in onActivityStopped.
     */
    @Volatile
    var enabled = true

    /**
     * With checkIsSDKActivity true, AdEnabledActivity instances are skipped. Of the rest, only
     * activities that are not IBase, or that are IOutApp, are finished, with no exit animation.
     */
    fun finishActivities(checkIsSDKActivity: Boolean) {
        val keySet = activities.keys
        Logger.getLogger(StringDecoder.decode(byteArrayOf(), 156)).debug(StringDecoder.decode(byteArrayOf(), 164) + keySet.size)
        if (keySet.isEmpty()) return

        // Iterate over a snapshot so that removals from the map, for example in
        // onActivityDestroyed, do not alter the collection being looped over.
        val copies = keySet.toList()
        for (activity in copies) {
            if (checkIsSDKActivity && activity is AdEnabledActivity) {
                Logger.getLogger(StringDecoder.decode(byteArrayOf(), 176)).debug(TextDecoder.decode(byteArrayOf(), 126) + activity)
                continue
            }

            if (activity !is IBase || activity is IOutApp) {

                Logger.getLogger(TextDecoder.decode(byteArrayOf(), 165)).info(StringDecoder.decode(byteArrayOf(), 254) + activity.javaClass.name)
                activity.finish()
                // Passing zero for both resources turns off the exit transition.
                activity.overridePendingTransition(0, 0)
            }
        }

        // When this flag is set, the calling thread waits 500 ms after the finish requests. An
        // interrupt only ends the wait early.
        if (RuntimeFlags.shouldPauseAfterFinish()) {
            Logger.getLogger(StringDecoder.decode(byteArrayOf(), 244)).debug(TextDecoder.decode(byteArrayOf(), 218))
            try {
                Thread.sleep(500)
            } catch (ignored: InterruptedException) {
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.activities[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        this.activities.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        if (this.inBackground) {
            this.inBackground = false
        }
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStarted(activity: Activity) {
        this.startedCount += 1
    }

    override fun onActivityStopped(activity: Activity) {
        this.startedCount -= 1
        // The inBackground check makes this fire once per trip to the background. The flag stays
        // set until some activity resumes.
        if (!this.inBackground && this.startedCount == 0) {
            this.inBackground = true

            Logger.getLogger(TextDecoder.decode(byteArrayOf(), 73)).debug(TextDecoder.decode(byteArrayOf(), 44))
            Logger.getLogger(TextDecoder.decode(byteArrayOf(), 237)).debug(StringDecoder.decode(byteArrayOf(), 127) + this.debugFlag.value + TextDecoder.decode(byteArrayOf(), 180) + this.enabled)
            if (this.debugFlag.value && this.enabled) {
                finishActivities(true)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val trackerLazy = CoroutineHelper.createLazy { ActivityTracker() }
        fun getInstance(): ActivityTracker {
            return trackerLazy.value
        }
    }
}
