/*
 * Builds a new AdsRepository on each call, with a fresh ConfigHolder and CacheStore plus the
 * logger from AdLogger.
 */
package app.ads.splash

import app.ads.sdk.core.util.AdLogger

object ComponentFactory {
    fun create(): AdsRepository {
        return AdsRepository(ConfigHolder(), CacheStore(), AdLogger.logger())
    }


}
