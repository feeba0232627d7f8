package app.changebg.edit.observer

import ad.callback.Consumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Result of the ad shown before saving ([ShowDialogLambda]): once the ad is over (closed, failed or not shown at
 * all), saves the edited picture ([bitmapSaveLambda]).
 */
class LaunchTaskLambda(@JvmField val `$host`: ShowDialogLambda) : Consumer<AdStatus> {
    override fun accept(status: AdStatus) {
        when (status) {
            AdStatus.CLOSE, AdStatus.CLOSED, AdStatus.AdClose, AdStatus.DISMISSED,
            AdStatus.ERROR, AdStatus.ON_AD_ERROR, AdStatus.BLOCKED, AdStatus.BOTTOM -> {
                MainScope().launch { bitmapSaveLambda(this@LaunchTaskLambda) }
            }
            else -> {
            }
        }
    }
}
