/*
 * Logs ad lifecycle callbacks from the ad manager: each callback builds a one-line description of
 * the ADParam with describe and passes it, with a decoded tag, to AdConfig.info. The load-result
 * callback chooses its text by whether the result is SUCCESS. The status callback turns the status
 * code into a label plus the raw number, and adds the load error's fields only on load failure.
 * One callback does nothing, and a single shared instance is exposed through the companion's lazy
 * value.
 */
package app.ad.log

import app.util.codec.StringDecoder
import app.util.codec.ByteStrings
import ad.flow.AdConfig
import com.vimedia.ad.common.AdLoadError
import app.logging.Log2
import com.vimedia.ad.common.ADDefine.ADResult
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam

class AdLogger : ADManager.oOooo0Oo {
    override fun oOooo0Oo(param: ADParam) {
        AdConfig.info(StringDecoder.decode(byteArrayOf(), 183), ByteStrings.decode(byteArrayOf(), 214) + describe(param))
    }

    /**
     * Any result other than SUCCESS, including null, takes the else branch; if error is also null,
     * the string template renders the text null in place of the summary.
     */
    override fun oo0O0oOo(param: ADParam, result: ADResult?, error: AdLoadError?) {
        if (result == ADResult.SUCCESS) {
            AdConfig.info(StringDecoder.decode(byteArrayOf(), 174), StringDecoder.decode(byteArrayOf(), 251) + describe(param))
        } else {
            AdConfig.info(ByteStrings.decode(byteArrayOf(), 19), "${StringDecoder.decode(byteArrayOf(), 0)}${describe(param)}${ByteStrings.decode(byteArrayOf(), 12)}${error?.summary()}")
        }
    }

    override fun ooO000O(param: ADParam, status: Int) {

        // A status with no matching constant gets an empty label, so for example status 99 logs
        // only as [99]; matched labels also get the bracketed number appended.
        var statusDesc = when {
            status == ADParam.ADItemStaus_Loading  -> ByteStrings.decode(byteArrayOf(), 49)
            status == ADParam.ADItemStaus_LoadFail -> StringDecoder.decode(byteArrayOf(), 114)
            status == ADParam.ADItemStaus_LoadSuccess -> ByteStrings.decode(byteArrayOf(), 84)
            status == ADParam.ADItemStaus_LoadUnknow -> StringDecoder.decode(byteArrayOf(), 2)
            status == ADParam.ADItemStaus_Opening -> ByteStrings.decode(byteArrayOf(), 251)
            status == ADParam.ADItemStaus_Opened -> StringDecoder.decode(byteArrayOf(), 118)
            status == ADParam.ADItemStaus_Closing -> ByteStrings.decode(byteArrayOf(), 66)
            status == ADParam.ADItemStaus_Closed -> ByteStrings.decode(byteArrayOf(), 90)
            else -> ""
        }
        statusDesc += "[$status]"

        // Error text is built only for LoadFail and only when the param carries a load error.
        // Message, code and reason are each added, with their decoded separators, only if
        // non-empty; detail comes last with no closing separator.
        val errorDesc = if (status == ADParam.ADItemStaus_LoadFail) {
            param.getLoadError().let {
                if (it != null) {
                    StringBuilder().apply {
                        append(StringDecoder.decode(byteArrayOf(), 48))
                        if (!it.message.isNullOrEmpty()) {
                            append(ByteStrings.decode(byteArrayOf(), 181))
                            append(it.message)
                            append(StringDecoder.decode(byteArrayOf(), 191))
                        }
                        if (!it.code.isNullOrEmpty()) {
                            append(ByteStrings.decode(byteArrayOf(), 79))
                            append(it.code)
                            append(ByteStrings.decode(byteArrayOf(), 173))
                        }
                        if (!it.reason.isNullOrEmpty()) {
                            append(ByteStrings.decode(byteArrayOf(), 8))
                            append(it.reason)
                            append(StringDecoder.decode(byteArrayOf(), 130))
                        }
                        if (!it.detail.isNullOrEmpty()) {
                            append(StringDecoder.decode(byteArrayOf(), 220))
                            append(it.detail)
                        }

                    }.toString()
                }else{
                    ""
                }
            }
        }else{
            ""
        }

        AdConfig.info(ByteStrings.decode(byteArrayOf(), 119), "${StringDecoder.decode(byteArrayOf(), 140)}${describe(param)} $statusDesc $errorDesc")

    }

    override fun oO0000oO(param: ADParam) {
    }

    /**
     * A null param yields a fixed decoded text; otherwise the six getters are joined in a fixed
     * order, each preceded by its own decoded label.
     */
    fun describe(param : ADParam?):String{
        if(param == null){
            return StringDecoder.decode(byteArrayOf(), 112)
        }
        return StringDecoder.decode(byteArrayOf(), 166) + param.getPositionName() +
                ByteStrings.decode(byteArrayOf(), 200) + param.getType() +
                StringDecoder.decode(byteArrayOf(), 53) + param.getStrategyName() +
                StringDecoder.decode(byteArrayOf(), 87) + param.getPlatformName() +
                ByteStrings.decode(byteArrayOf(), 248) + param.getId() +
                ByteStrings.decode(byteArrayOf(), 55) + param.getEcpm()
    }

    companion object{
        /**
         * This holds a Lazy, so callers read instance.value; the default lazy mode is
         * synchronized, so only one AdLogger is created even when first accessed from several
         * threads.
         */
        val instance = lazy {
            AdLogger()
        }
    }
}
