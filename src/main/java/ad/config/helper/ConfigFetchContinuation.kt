/*
 * Reads the ad config from the shared core instance, turns it into positions through ConfigHelper,
 * and posts the outcome to the holder's channel as a LoadResult: code 0 with the positions, or
 * code 1 with the exception message.
 */
package ad.config.helper

import ad.callback.LoadResult
import ad.flow.AdConfigHolder
import app.ad.status.listener.AdItemList
import sdk.core.bridge.CoreManager
import app.util.codec.StringDecoder

internal object ConfigFetchContinuation {



    // Returns whatever the preload call yields, as the coroutine's result.
    suspend fun run(): Any? {
        val loadResult = try {
            val config = CoreManager.getSharedInstance().adConfig
            val positions = ConfigHelper.loadPositions(config)
            LoadResult<AdItemList>(0, StringDecoder.ByteStringDecryptor(byteArrayOf(), 200), positions)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult<AdItemList>(1, e.message)
        }
        // The post comes before preloading and happens on failure too, so observers always get a
        // result even when preloading runs.
        AdConfigHolder.getInstance().holder.post(loadResult)
        return ConfigHelper.preloadAds()


    }

}
