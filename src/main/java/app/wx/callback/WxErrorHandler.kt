package app.wx.callback

import app.util.codec.TextDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

/**
 * Logs the error, then runs the login again when [retry] is set, otherwise reports -105 to [callback].
 */
class WxErrorHandler(
    private val manager: WXManager,
    private val retry: Boolean,
    private val callback: WXManager.ResultListener?
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        WXManager.getInstance(WXManager.TAG).error(TextDecoder.decode(ByteArray(0), 83) + throwable.message.toString())

        if (retry) {
            WXManager.login2(manager)
        } else {
            callback?.onResult(-105, null)
        }
    }
}
