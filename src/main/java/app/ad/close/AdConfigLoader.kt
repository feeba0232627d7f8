package app.ad.close

import android.os.Handler
import android.os.Looper
import app.ad.dialog.AdLauncher
import app.ads.splash.Throttler
import app.ads.util.ProcessUtils
import app.lifecycle.support.AppProxy
import app.logging.Log2
import sdk.common.util.core.storage.kv.KvPrefs

/**
 * The timed ad of the app: a message on the main looper (handled by [AdCloseCallback]) loads and shows the ad
 * [adId] over the current activity, then the next one is scheduled [refreshIntervalMillis] later. The close throttle
 * ([AdConfigProvider] for the limits, [ConstantsProvider] for the stored counters under the keys below) decides
 * whether a round may show it; no ad is shown before [refreshIntervalMillis] has passed since the last close
 * ([AdCloseConsumer] stores its time under [closeTimeKey]).
 */
object AdConfigLoader {

    private const val MSG_SHOW = 1

    /** The interval when the throttle key gives none, in seconds. */
    private const val DEFAULT_INTERVAL_SECONDS = 60L

    const val adId = "timed_ad"

    const val statusKey = "timed_ad.session"
    const val tagName = "timed_ad.count"
    const val settingsKey = "timed_ad.last_time"
    const val configKey = "timed_ad.index"
    const val closeTimeKey = "timed_ad.close_time"

    private val logger = Log2.getLogger("AdConfigLoader")

    private val throttler by lazy { Throttler(AdConfigProvider(), ConstantsProvider(), logger) }

    private val handler by lazy { Handler(Looper.getMainLooper(), AdCloseCallback) }

    /** The time between two rounds: the seconds of the throttle key when it is a number, else the default. */
    val refreshIntervalMillis: Long
        get() {
            val seconds = AdConfigProvider().getKey().toLongOrNull()
            return (if (seconds != null && seconds > 0L) seconds else DEFAULT_INTERVAL_SECONDS) * 1000L
        }

    /** Schedules the next round in [delayMillis]; a round already scheduled is replaced. */
    fun scheduleRetry(delayMillis: Long) {
        handler.removeMessages(MSG_SHOW)
        handler.sendEmptyMessageDelayed(MSG_SHOW, delayMillis)
    }

    /** Shows the ad over the current activity when the app is in front and the throttle lets it through. */
    suspend fun loadAndShowAd() {
        val activity = AppProxy.getCurrentActivity()
        if (activity == null || activity.isFinishing || !ProcessUtils.isAppForeground()) {
            logger.info("no activity in front, ad skipped")
            return
        }
        val lastClose = KvPrefs.getLong(closeTimeKey, 0L)
        if (System.currentTimeMillis() - lastClose < refreshIntervalMillis) {
            logger.info("closed $lastClose, too early")
            return
        }
        if (!throttler.processPending() || !throttler.dispatchCheck(false)) {
            return
        }
        throttler.waitForCooldown(false)
        AdLauncher.launchAdByIdDefault(activity, adId, null)
    }
}
