/*
 * Turns each config update into a UriParts object and publishes it for the pager. The value is
 * cast to AppConfigBundle, and its messageConfig supplies the SDK type and app id. Building from
 * it also writes the news ad flag, first position and interval into PageCache and stores a text
 * scale. If the bundle or its config is missing, a warning is logged and a fallback UriParts with
 * an empty id is used. App identity from AppProxy is then copied onto the result, which is set on
 * PageCache.entries wrapped in ApiResponse. After that, PagerFragment's checkState hands its
 * result to AdFlagConsumer.
 */
package app.ad.launch

import ad.callback.ApiResponse
import androidx.lifecycle.Observer
import app.ads.util.AdLogger
import app.config.online.AppConfigBundle
import app.lifecycle.support.AppProxy
import app.nav.pager.PageCache
import app.nav.pager.PagerFragment
import app.ui.model.UriParts

/**
 * 配置结果的观察者实现：根据配置构建 UriParts 并分发
 */
class ResultObserver<T>(@JvmField val target: AdSdkHolder) : Observer<Any?> {
    override fun onChanged(value: Any?) {

        // A null value takes the warning branch, but any non-null value that is not an
        // AppConfigBundle throws ClassCastException here.
        val bundle = value as AppConfigBundle?
        val adConfig = if (bundle == null) {
            AdLogger.warn(
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 9),
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 3)
            )
            null
        } else {
            val config = bundle.messageConfig
            if (config != null) {
                val sdkType = config.getSdkType()
                val gdtAppId = config.getAppId()
                UriParts(sdkType, gdtAppId).apply {
                    // These PageCache settings are written before entries is set below, so they
                    // are already in place when the new response is published.
                    PageCache.getInstance().isEnabled = config.isUseNewsAd()
                    PageCache.getInstance().level = config.getNewsFirstAd()
                    PageCache.getInstance().limit = config.getNewsAdInterval()
                    // 未知的字体类型按 1 处理
                    val fontType = when (config.getNewsFont()) {
                        0 -> 0
                        1 -> 1
                        2 -> 2
                        else -> 1
                    }
                    val fontSizes = app.links.textscale.TextScaleViewModel.instance
                    // The font type only picks which scale is stored; for example, getNewsFont 2
                    // stores scaleFor(2).
                    fontSizes.store.putScale(fontSizes.scaleFor(fontType))
                }
            } else {
                AdLogger.warn(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 217),
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 108)
                )
                null
            }
        }
        // Both missing-config branches end here with a UriParts whose id part is the empty string.
        val adIdHolder = adConfig ?: UriParts(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 62),
            ""
        )
        AdLogger.warn(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 200),
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 131) +
                adIdHolder.value + " " + adIdHolder.kind
        )
        adIdHolder.apply {
            hostName = AppProxy.appName
            query = AppProxy.appVersion
            // A null channel becomes an empty string, so fragment is never null.
            fragment = AppProxy.channel ?: ""
            scheme = AppProxy.projectId
            path = AppProxy.appId
        }

        // Every update, including a fallback, is published with status 0.
        PageCache.getInstance().entries.setValue(
            ApiResponse(
                0,
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 200),
                adIdHolder
            )
        )
        // This runs after entries is set, so the callback comes after the new response has been
        // published.
        PagerFragment.getInstance().checkState { AdFlagConsumer.accept(it) }
    }
}
