package app.ads.splash

import android.os.Bundle
import ad.callback.Consumer
import app.ads.sdk.common.state.SplashState
import app.ads.sdk.core.util.AdLogger
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Hears the statuses of one splash ([ShowSplashTask]): keeps the last one in [bundle] and ends the splash state on
 * its close or failure. [ready] is set once the ad SDK is ready for a splash that had to wait
 * ([GlobalCallbackManager]).
 */
class SplashCallback(val bundle: Bundle) : Consumer<AdStatus> {

    @Volatile
    var ready = false

    override fun accept(t: AdStatus) {
        bundle.putString(KEY_STATUS, t.name)
        AdLogger.logger().info("splash status $t")
        when (t) {
            AdStatus.CLOSE, AdStatus.CLOSED, AdStatus.AdClose, AdStatus.DISMISSED, AdStatus.SKIP, AdStatus.ERROR,
            AdStatus.ON_AD_ERROR, AdStatus.AdLoadFail, AdStatus.AD_SHOW_FAIL, AdStatus.AdShowFail, AdStatus.BLOCKED,
            AdStatus.DESTROYED -> {
                SplashState.setActive(false)
                GlobalCallbackManager.remove(this)
            }
            else -> {}
        }
    }

    companion object {
        const val KEY_STATUS = "splash_status"
    }
}
