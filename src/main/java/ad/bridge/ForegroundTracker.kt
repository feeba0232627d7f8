/*
 * Listens to activity lifecycle callbacks so that ad preloading through ConfigHelper.preloadAds()
 * starts once, when the first activity implementing Marker resumes. The hooks fire only after the
 * instance is registered with the Application. The other lifecycle hooks do nothing.
 */
package ad.bridge

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ad.callback.Marker
import ad.config.helper.ConfigHelper
import app.util.codec.decryptString
import java.util.concurrent.atomic.AtomicBoolean

class ForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so every caller shares this single instance, and
         * the private constructor rules out others.
         */
        val instance: ForegroundTracker by lazy { ForegroundTracker() }

        init {
            decryptString(byteArrayOf(), 172)
        }
    }

    // Starts the ad preload once, on the first resumed marked activity
    override fun onActivityResumed(activity: Activity) {
        // An activity that is not a Marker leaves the flag false, so a later marked activity still
        // triggers the preload.
        if (!initialized.get() && activity is Marker) {
            initialized.set(true)
            ConfigHelper.preloadAds()
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Nothing in this class resets the flag once set, so the preload runs at most once per
     * instance.
     */
    var initialized: AtomicBoolean = AtomicBoolean(false)
}
