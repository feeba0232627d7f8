package app.wx.callback

import app.base.sdk.core.net.api.ApiResult
import app.util.codec.StringDecoder
import com.mc.cpyr.wxsdk.WXManager

// Success callback of the user info upload; it only writes a log line.
val WxLogLambda: (ApiResult) -> Unit = { reportResult ->
    WXManager.getInstance(WXManager.TAG).debug(StringDecoder.decode(ByteArray(0), 67))
}
