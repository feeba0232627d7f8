/*
 * Asks the repository whether the given ad is available, logs that result, and reports the ad's
 * path built by the owner only when the ad is available.
 */
package app.ads.fragment

import app.util.codec.StringDecoder
import app.scene.registry.ScenePage

class AdShowLambda(
    private val owner: ContentDownloader,
    private val repository: ScenePage,
    private val adId: String
) {

    suspend operator fun invoke() {
        val isReady = repository.checkAvailability(adId)
        // The availability flag is appended to a decoded prefix.
        owner.logger.log(StringDecoder.decryptString(byteArrayOf(), 232) + isReady)

        if (isReady) {
            owner.report(owner.buildPath(adId))
        }
    }
}
