package app.ads.splash

import app.ads.data.config.AdConfigRepository

/** The throttle of the splash ([ComponentFactory] makes it from [ConfigHolder], [CacheStore] and the ad log). */
typealias AdsRepository = Throttler

/** The limits of the splash throttle: the key and the daily limit of the splash config. */
class ConfigHolder : ThrottleSourceBase() {
    override fun getKey(): String =
        AdConfigRepository.current()?.splashConfig()?.throttleKey ?: ""

    override val maxCount: Int
        get() = AdConfigRepository.current()?.splashConfig()?.dailyLimit ?: 0
}

/** The stored counters of the splash throttle. */
class CacheStore : StoreBase() {
    override val sessionKey: String
        get() = "splash.session"
    override val primaryKey: String
        get() = "splash.count"
    override val secondaryKey: String
        get() = "splash.last_time"
    override val fallbackKey: String
        get() = "splash.index"
}
