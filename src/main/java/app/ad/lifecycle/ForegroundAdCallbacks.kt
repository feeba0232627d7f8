/*
 * Tracks time spent in the background and, when the app returns to an ad-enabled activity after
 * more than 20 seconds away, launches an ad that reports its status to AdStatusHandler.
 * onActivityStopped records whether the process left the foreground and when. onActivityResumed
 * reads that state, may call loadAd, then clears it. Both fields live on one lazily created shared
 * instance.
 */
package app.ad.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.dialog.AdLauncher
import app.ads.util.AdLogger
import app.ads.util.ProcessUtils
import app.util.codec.ByteStringDecoder
import app.util.codec.StringDecoder
import app.ui.base.AdEnabledActivity

class ForegroundAdCallbacks : Application.ActivityLifecycleCallbacks {
    @JvmField
    var stoppedAt = 0L
    @JvmField
    var adPending = false

    companion object {
        @JvmField
        val instanceHolder = lazy { ForegroundAdCallbacks() }

        val instance: ForegroundAdCallbacks
            get() = instanceHolder.value

        init {
            StringDecoder.decode(byteArrayOf(), 189)
        }
    }


    override fun onActivityPaused(activity: Activity) {
    }


    override fun onActivityStopped(activity: Activity) {
        // Remember when the app went to the background
        if (!adPending) {
            // Once adPending is true, later stops keep the earliest timestamp. Moving between
            // activities inside the app leaves adPending false.
            adPending = !ProcessUtils.isAppForeground()
            stoppedAt = System.currentTimeMillis()
        }
    }

    fun loadAd(activity: FragmentActivity) {
        AdLogger.warn(
            StringDecoder.decode(byteArrayOf(), 4),
            StringDecoder.decode(byteArrayOf(), 95),
        )
        AdLauncher.launchAdByIdDefault(activity, StringDecoder.decode(byteArrayOf(), 37), AdStatusHandler)
    }


    override fun onActivityResumed(activity: Activity) {
        AdLogger.warn(
            StringDecoder.decode(byteArrayOf(), 176),
            ByteStringDecoder.decode(byteArrayOf(), 93) + adPending +
                ByteStringDecoder.decode(byteArrayOf(), 7) + (System.currentTimeMillis() - stoppedAt),
        )
        // Show an ad when coming back after more than 20 seconds in the background
        if (adPending && System.currentTimeMillis() - stoppedAt > 20_000) {
            // loadAd needs a FragmentActivity, and only AdEnabledActivity screens show the ad, so
            // both checks must pass.
            if (activity is FragmentActivity && activity is AdEnabledActivity) {
                loadAd(activity)
            }
        }
        // Cleared on each resume whether or not an ad launched. For example, stopping at 0 ms and
        // resuming at 15 000 ms shows nothing, and the next stop starts a fresh timer.
        adPending = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {

    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
