package app.ads.splash

import android.os.Bundle
import app.ad.dialog.AdLauncher
import app.ads.data.config.AdConfigRepository
import app.ads.sdk.common.SplashGuard
import app.ads.sdk.common.state.SplashState
import app.ads.sdk.core.util.AdLogger
import app.lifecycle.support.AppProxy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows the splash ad of the splash config over the current page, [callback] hearing its statuses; with no page
 * in front the splash waits in [GlobalCallbackManager] for the next [GlobalCallbackManager.dispatch].
 */
class ShowSplashTask(private val bundle: Bundle, private val callback: SplashCallback) : Runnable {

    override fun run() {
        val adId = AdConfigRepository.current()?.splashConfig()?.adId
        if (adId.isNullOrEmpty()) {
            AdLogger.logger().warn("no splash ad position")
            return
        }
        val activity = AppProxy.getCurrentActivity()
        if (activity == null || activity.isFinishing) {
            GlobalCallbackManager.pendingCallback = callback
            return
        }
        bundle.putString(KEY_AD_ID, adId)
        SplashState.setActive(true)
        GlobalScope.launch { SplashGuard.recordShown() }
        AdLauncher.launchAdByIdDefault(activity, adId, callback)
    }

    companion object {
        const val KEY_AD_ID = "splash_ad_id"
    }
}
