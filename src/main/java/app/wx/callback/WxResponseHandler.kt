package app.wx.callback

import app.util.codec.TextDecoder
import social.wechat.login.model.WxUserInfo
import com.google.gson.Gson
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

/**
 * Parses the user info JSON. With [retry] set it runs the login again, otherwise it reports to [callback]:
 * 200 with the user info, or -105 when the input is empty or can't be parsed.
 */
class WxResponseHandler(
    private val manager: WXManager,
    private val retry: Boolean,
    private val callback: WXManager.ResultListener?
) : Consumer<String> {
    override fun accept(serviceResult: String) {
        if (serviceResult.isNotEmpty()) {
            try {
                val reader = manager.baseComponentLazy.value as Gson
                val user = reader.fromJson(serviceResult, WxUserInfo::class.java)

                if (retry) WXManager.login2(manager) else callback?.onResult(200, user)
            } catch (e: Exception) {
                WXManager.getInstance(WXManager.TAG).error(TextDecoder.decode(ByteArray(0), 162) + e.message.toString())
                if (retry) WXManager.login2(manager) else callback?.onResult(-105, null)
            }
        } else {
            WXManager.getInstance(WXManager.TAG).debug(TextDecoder.decode(ByteArray(0), 203))
            if (retry) WXManager.login2(manager) else callback?.onResult(-105, null)
        }
    }
}
