package app.sdk.ad.cache.core

import ad.flow.AdController
import ad.flow.AdManager

/** The ad cache: whether the ad of a position is loaded and ready ([AdCache.hasCache]), and loading it ahead. */
object AdCacheCenter {

    @JvmStatic
    fun getAdController(): AdCache = AdCache

    object AdCache {
        fun hasCache(adId: String): Boolean = AdController.instance.hasCache(adId)

        fun preload(adId: String) {
            AdManager.instance.preload(adId)
        }
    }
}
