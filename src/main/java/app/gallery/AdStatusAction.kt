/*
 * Object usable as an (AdStatus) -> Unit listener: invoke branches on the status into one arm per
 * listed ad event, and every arm, the fallback included, has an empty body.
 */
package app.gallery

import com.vellafen.api.biz.ad.entity.ad.AdStatus

object AdStatusAction: (AdStatus) -> Unit {
    override fun invoke(p1: AdStatus) {
        // The else arm catches any AdStatus value not listed above.
        when (p1) {
            AdStatus.AdLoading -> {

            }
            AdStatus.AdLoaded -> {

            }
            AdStatus.AdLoadFail -> {

            }
            AdStatus.AdShow -> {

            }
            AdStatus.AdShowFail -> {

            }
            AdStatus.AdReward -> {

            }
            AdStatus.AdClick -> {

            }
            AdStatus.AdClose -> {

            }
            AdStatus.AdSkip -> {

            }
            AdStatus.AdSkipFail -> {

            }
            AdStatus.AdComplete -> {

            }
            else -> {

            }
        }
    }

}
