package app.sdk.ad.wrapper

import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

/** The ad SDK's loaded ads by position: an ad is ready when its load succeeded and no request holds it locked. */
class AdSdk private constructor() {

    /** The loaded, unlocked ad of the position [name], or null. */
    fun getReadyParam(name: String): ADParam? =
        ADManager.getInstance().getParam(name)
            ?.takeIf { it.status == ADParam.ADItemStaus_LoadSuccess && it.lockStatus != 1 }

    fun isAdReady(name: String): Boolean = getReadyParam(name) != null

    companion object {
        private val shared by lazy { AdSdk() }

        @JvmStatic
        fun getInstance(): AdSdk = shared
    }
}
