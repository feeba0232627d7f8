package ad.manager.view

import com.vimedia.ad.common.ADParam
import com.vimedia.ad.common.AdLoadError

/**
 * Hears the events of one ad request from the ad SDK ([app.ad.loader.AdStatusReporter] turns them into status
 * reports): a load error, the ad shown or failing to show, a click, the close and the reward.
 */
interface AdManager {
    fun onError()

    fun onShowSuccess(param: ADParam?)

    fun onShowFailed(param: ADParam?, err: AdLoadError?)

    fun onClick(param: ADParam? = null)

    fun onClose(param: ADParam?)

    fun onReward(param: ADParam?)
}
