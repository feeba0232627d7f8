package app.ad.dialog

import android.content.Context
import ad.callback.Consumer
import ad.flow.AdController
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import app.lifecycle.support.AppProxy
import com.vellafen.api.biz.ad.AdActivity
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Shows a full-screen ad in [AdActivity] (the dialog form is [DialogLauncher]); the caller's callback hears each
 * status of it. In LR mode no ad is shown and the callback is told [AdStatus.CLOSE] at once.
 */
object AdLauncher {

    /**
     * Opens [params] in [AdActivity]. With [cacheOnly] the ad is shown only when it is already loaded
     * ([AdController.hasCache]); otherwise the callback is told [AdStatus.ERROR] and nothing opens. Without it the
     * activity loads the ad itself (behind its loading layout when [AdActivity.AdParams.showProgress]).
     */
    @JvmStatic
    fun launchAdRequest(context: Context, params: AdActivity.AdParams, cacheOnly: Boolean, callback: Consumer<AdStatus>?) {
        if (AppProxy.isStartLR()) {
            callback?.accept(AdStatus.CLOSE)
            return
        }
        if (cacheOnly && !AdController.instance.hasCache(params.adId)) {
            callback?.accept(AdStatus.ERROR)
            return
        }
        val forward = callback?.let { StatusForwarder(it) }
        AdActivity.startActivity(context, params, forward)
    }

    /** Opens the ad [adId] with the default parameters: it is loaded on demand behind the loading layout. */
    @JvmStatic
    fun launchAdByIdDefault(context: Context, adId: String, callback: Consumer<AdStatus>?) {
        launchAdRequest(context, AdActivity.AdParams(adId), false, callback)
    }

    /** Hands the status of each result of [AdActivity] to the caller's callback. */
    class StatusForwarder(private val callback: Consumer<AdStatus>) : Consumer<AdEntry<AdLoadConfig>> {
        override fun accept(t: AdEntry<AdLoadConfig>) {
            callback.accept(t.status)
        }
    }
}
