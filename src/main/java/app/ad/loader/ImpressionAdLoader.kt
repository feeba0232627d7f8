package app.ad.loader

import ad.flow.AdConfig
import app.ad.status.listener.AdItem
import app.logging.info
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.AdLoadError

/**
 * Hears the ad SDK's load of the position [item] ([ad.manager.view.AdSdkManager] passes the SDK's events on) and
 * reports it as statuses: the error as LOAD_FAILED, the end of the load as LOAD_END.
 */
open class ImpressionAdLoader(val item: AdItem) : AdStatusReporter(item.name) {

    /** The SDK took the load request. */
    fun onLoadStarted() {
        AdConfig.info(tag, "load started " + getElapsedMillis())
    }

    fun onLoadError(err: AdLoadError) {
        postStatus(AdStatus.LOAD_FAILED, err.describe())
    }

    /** The load is over, loaded or not. */
    fun onFinish() {
        postStatus(AdStatus.LOAD_END)
    }
}
