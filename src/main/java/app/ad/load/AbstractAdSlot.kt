/*
 * Base ad slot that reports load status under its request's name and keeps the ad that was loaded
 * for it. When setCurrentAd receives a non-null ad, it stops the load timer and copies the ad's
 * platform and ecpm into the shared load config. It then pushes the config's extras onto the ad's
 * parameters. Both error paths end in postStatus.
 */
package app.ad.load

import ad.flow.AdConfig as ADLog
import app.ad.status.listener.AdItem
import app.ad.status.listener.AdLoadConfig
import app.logging.info
import app.ad.log.NativeAdAdapter
import ad.config.helper.AdHelper
import app.ad.loader.AdStatusReporter
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import app.util.codec.StringDecoder

abstract class AbstractAdSlot(
    open val config: AdLoadConfig,
    open val request: AdItem
) : AdStatusReporter(request.name), AdSlotCallback {

    @JvmField
    var currentAd: NativeAdAdapter? = null

    override val adRequest: AdItem get() = request

    open override fun onError(status: AdStatus, msg: String) {
        postStatus(status, msg)
    }

    override fun onError() {
        super.onError()
        // The no-argument path runs the superclass handling first, logs the elapsed time, then
        // reports AdStatus.ERROR with a decoded message.
        val msg = TextDecoder.decode(byteArrayOf(), 203)
        ADLog.info(
            tag,
            StringBuildHelper.appendDecodedToString(
                byteArrayOf(),
                192,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 243)).append(getElapsedMillis())
            )
        )
        postStatus(AdStatus.ERROR, msg)
    }

    override fun setCurrentAd(currentAd: NativeAdAdapter?) {
        ADLog.info(TextDecoder.decode(byteArrayOf(), 118), TextDecoder.decode(byteArrayOf(), 53) + currentAd?.adId)
        this.currentAd = currentAd
        if (currentAd != null) {
            // Cancelling here keeps the load timer from firing after an ad has already arrived.
            cancelTimer()
            val conf = currentAd.param
            val config = config
            // Source and priority are overwritten only when the ad carries parameters. Extras flow
            // from the config into the ad's parameters, never back.
            if (conf != null) {
                config.source = AdHelper.toAdSource(conf.platformName)
                config.priority = conf.ecpm
                config.extras?.forEach { (k, v) -> conf.setExtraInfo(k, v) }
            }
        }
    }

    // 停止计时并释放当前广告实例
    open fun show() {
        cancelTimer()
        currentAd?.release()
    }

}
