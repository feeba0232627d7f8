/*
 * Passes the core settings to ConfigHelper.reportLoad and posts a LoadResult to readyAds: status 0
 * with the returned positions, or status 1 with the exception message.
 */
package ad.config.helper

import ad.callback.LoadResult
import ad.flow.AdConfigHolder
import app.ad.manager.model.AdKey
import sdk.core.bridge.CoreManager
import app.util.codec.StringDecoder

internal object ConfigLoadContinuation {


    suspend fun run() {
        val loadResult = try {
            val settings = CoreManager.getSharedInstance().settings
            val positions = ConfigHelper.reportLoad(settings)
            LoadResult(0, StringDecoder.ByteStringDecryptor(byteArrayOf(), 200), positions)
        } catch (e: Exception) {
            e.printStackTrace()
            // The type argument is written out here because no positions argument is passed to
            // infer it from.
            LoadResult<AdKey>(1, e.message)

        }
        // This is the only exit, so readyAds gets one result per call whether loading worked or
        // threw.
        AdConfigHolder.getInstance().readyAds.post(loadResult)
    }

}
