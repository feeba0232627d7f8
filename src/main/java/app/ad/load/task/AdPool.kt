/*
 * Keeps lists of loaded native ads keyed by an AdItem's value and decides whether an ad can be
 * shown and which one to use. tryShow prunes closed entries and checks the cache only when the SDK
 * reports nothing ready. obtainAd prefers the highest-ecpm unlocked cached ad and otherwise wraps
 * an SDK-ready parameter. Shown ads leave the cache through remove.
 */
package app.ad.load.task

import ad.flow.AdConfig as ADLog
import ad.flow.AdConfigHolder
import app.ad.status.listener.AdItem
import app.ad.status.listener.AdItemList
import app.logging.info
import app.ad.log.NativeAdAdapter
import com.vimedia.ad.common.ADParam
import ad.config.helper.AdHelper
import app.common.util.CoroutineHelper.createLazy
import app.sdk.ad.wrapper.AdSdk
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus

class AdPool {

    /**
     * Lists may still hold closed or locked entries; tryShow and getCachedAds skip them when
     * reading.
     */
    private val pendingByPlacement = mutableMapOf<String, MutableList<NativeAdAdapter>>()

    /**
     * 判断广告是否可展示。
     * 可展示且 SDK 未就绪时，先移除广告位下已被丢弃的缓存实例，再看是否还有可用的缓存实例。
     */
    fun tryShow(params: AdItem) =
        if (AdHelper.canShow(params)) {
            // SDK readiness returns true at once; the cache is consulted only when the SDK has
            // nothing ready. When canShow fails, the result is SDK readiness alone.
            if (isAdReady(params).not()) {
                val value = params.value
                val cache = pendingByPlacement[value]
                if (cache != null && cache.isNotEmpty()) {
                    val iterator = cache.iterator()
                    while (iterator.hasNext()) {
                        val loader = iterator.next()
                        if (loader.param.status == ADParam.ADItemStaus_Closed) {
                            val tag = TextDecoder.decode(byteArrayOf(), 173)
                            val builder = StringBuilder()
                            StringBuildHelper.appendDecoded(byteArrayOf(), 86, builder, value)
                            ADLog.info(
                                tag,
                                builder.append(TextDecoder.decode(byteArrayOf(), 110)).append(loader.ecpm).toString()
                            )
                            loader.release()
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException while pruning.
                            iterator.remove()
                        }
                    }
                }
                val available = getCachedAds(params.value)
                available != null && available.isNotEmpty()
            } else true
        } else isAdReady(params)

    /**
     * 按类型从配置中取广告位名称，并查找对应的广告项；配置为空时返回 null。
     */
    fun getPlacements(itemList: AdItemList, typ: Int) =
        when (typ) {
            // Type 1 reads blockedIds, type 2 reads excludedIds, and any other type reads names.
            // Each name is looked up with the same type and unmatched names are dropped, so an
            // empty list means nothing matched, while null means the configured list was empty.
            1 -> AdConfigHolder.getInstance().blockedIds
            2 -> AdConfigHolder.getInstance().excludedIds
            else -> AdConfigHolder.getInstance().names
        }.run {
            if (isEmpty()) null
            else mapNotNull { itemList.findItem(it, typ) }
        }

    // 排除锁定状态为 1 的缓存实例
    fun getCachedAds(value: String) = this.pendingByPlacement[value]?.run {
        // Returns null when the placement has no list, otherwise a possibly empty filtered copy.
        filter { it.param.lockStatus != 1 }
    }

    /**
     * 可展示时从缓存中取 ecpm 最高的可用实例
     * 兜底：缓存未命中时，使用 SDK 中已就绪的广告参数创建实例
     */
    fun obtainAd(params: AdItem): NativeAdAdapter? {
        val canShow = AdHelper.canShow(params)
        // Example: cached ecpms 30 (lock 0) and 50 (lock 1) give 30, because 50 is filtered out.
        // When canShow is false, the cache is skipped and only the SDK fallback applies.
        return (if (canShow) getCachedAds(params.value)?.maxByOrNull { it.ecpm } else null)
            ?: AdSdk.getInstance().getReadyParam(params.name)?.let { param ->
                // 兜底：使用 SDK 中已加载的广告参数
                if (canShow) {
                    // The status is reported only when canShow is true, but the fallback adapter
                    // is returned either way.
                    AdHelper.reportStatus(param, AdStatus.SHOW_SUCCESS)
                }
                NativeAdAdapter(params, param)
            }
    }

    private fun isAdReady(params: AdItem): Boolean {
        return AdSdk.getInstance().isAdReady(params.name)
    }

    /** Drops [ad] from the cache of the position [value] (it was shown). */
    fun remove(value: String, ad: NativeAdAdapter) {
        pendingByPlacement[value]?.remove(ad)
    }

    companion object {
        /**
         * Lazily built singleton; getInstance hands Java callers the same instance.
         */
        @get:JvmName("instanceValue")
        val instance by createLazy { AdPool() }

        @JvmStatic
        fun getInstance(): AdPool = instance
    }

}
