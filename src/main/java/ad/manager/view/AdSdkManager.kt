package ad.manager.view

import app.ad.loader.ImpressionAdLoader
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import com.vimedia.ad.common.AdLoadError
import java.util.Collections

/**
 * Passes the ad SDK's events of a load on to the [ImpressionAdLoader] registered in [listeners] under the
 * strategy name of the loading position ([ad.manager.load.AdLoader] registers it and clears it at the load's end).
 */
class AdSdkManager private constructor() : ADManager.oOooo0Oo {

    /** The listener of the load in progress, by strategy name; null once that load ended. */
    val listeners: MutableMap<String, ImpressionAdLoader?> = Collections.synchronizedMap(HashMap())

    private fun listenerOf(param: ADParam): ImpressionAdLoader? = param.strategyName?.let { listeners[it] }

    override fun oOooo0Oo(param: ADParam) {
        val listener = listenerOf(param) ?: return
        listener.postStatus(AdStatus.LOAD_SUCCESS, param.positionName ?: "")
        listener.onFinish()
    }

    override fun oo0O0oOo(param: ADParam, result: ADDefine.ADResult?, error: AdLoadError?) {
        val listener = listenerOf(param) ?: return
        if (result == ADDefine.ADResult.SUCCESS) {
            listener.onShowSuccess(param)
        } else {
            listener.onShowFailed(param, error)
        }
    }

    override fun ooO000O(param: ADParam, status: Int) {
        val listener = listenerOf(param) ?: return
        when (status) {
            ADParam.ADItemStaus_LoadFail -> {
                listener.onLoadError(param.loadError ?: AdLoadError("", ""))
                listener.onFinish()
            }
            ADParam.ADItemStaus_Closed -> listener.onClose(param)
        }
    }

    override fun oO0000oO(param: ADParam) {
        listenerOf(param)?.onReward(param)
    }

    companion object {
        private val shared by lazy { AdSdkManager().also { ADManager.getInstance().addListener(it) } }

        @JvmStatic
        fun getInstance(): AdSdkManager = shared
    }
}
