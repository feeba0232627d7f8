package app.di.providers

import app.data.cache.memory.core.ExpiringCache.Host as AdContainerView

/**
 * Pair-like holder of a key and its ad view.
 */
class AdPlacement(@JvmField val key: String, @JvmField val value: AdContainerView)
