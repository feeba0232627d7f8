/*
 * Turns a login response into the stored user info. The response's fields are copied onto it by
 * key, the login is marked saved, and code 200 goes to the manager's listener. After that the user
 * info may be uploaded, but only if both tokens are set. A null response only logs an error.
 */
package app.wx.callback

import app.base.sdk.core.net.api.storage.StorageApiProvider
import app.logging.Log2 as LogHelper
import app.util.codec.TextDecoder
import social.wechat.login.model.WxUserInfo
import com.vimedia.social.UserInfoResult as LoginResponse
import com.vimedia.social.UserInfoListener as WxLoginListener
import app.util.codec.StringDecoder
import com.google.gson.Gson
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.HashMap

/**
 * Copies the login response into the user info, marks the login as saved and reports the user info
 * to the manager's listener. When both tokens are present the user info is uploaded as JSON.
 */
class WxOrderReporter(private val manager: WXManager, private val orderData: WxUserInfo) : WxLoginListener {
    override fun submit(bundle: LoginResponse?) {
        if (bundle != null) {
            val packedMap = HashMap<String, Any?>()
            // Each field below is read back by key and cast to String?, so a non-string value in
            // the map throws ClassCastException.
            bundle.fillMap(packedMap)

            WXManager.getInstance(WXManager.TAG).info(TextDecoder.decode(ByteArray(0), 92) + packedMap.keys.toString() + "]")

            orderData.accessToken = packedMap[StringDecoder.decode(ByteArray(0), 114)] as String?
            orderData.openId = packedMap[StringDecoder.decode(ByteArray(0), 178)] as String?
            orderData.unionId = packedMap[StringDecoder.decode(ByteArray(0), 82)] as String?
            orderData.headImgUrl = packedMap[TextDecoder.decode(ByteArray(0), 70)] as String?
            orderData.nickname = packedMap[StringDecoder.decode(ByteArray(0), 165)] as String?
            // An unparsable value falls back to 1.
            orderData.sex = try {
                (packedMap[StringDecoder.decode(ByteArray(0), 172)] as String?)?.toInt()
            } catch (e: Exception) { 1 }

            orderData.country = packedMap[TextDecoder.decode(ByteArray(0), 101)] as String?
            orderData.province = packedMap[StringDecoder.decode(ByteArray(0), 133)] as String?
            orderData.city = packedMap[TextDecoder.decode(ByteArray(0), 0)] as String?

            manager.saveLoginState(true)
            // If the listener is null, nothing is reported, but the login state is still saved.
            manager.listener?.onResult(200, orderData)
            manager.saveLoginState(true)

            // The refresh token is not read from the response, so this check uses whatever value
            // the user info already held.
            if (orderData.accessToken != null && orderData.refreshToken != null) {
                // The creation time is set only on the first upload, while it is still 0. The
                // update time is set on every upload.
                if (orderData.createdTime == 0L) orderData.createdTime = System.currentTimeMillis()
                orderData.updateTime = System.currentTimeMillis()

                try {
                    val mapper = manager.baseComponentLazy.value as Gson
                    val serializedJson = mapper.toJson(orderData)
                    val push = StorageApiProvider.get()

                    val mappedKey = TextDecoder.decode(ByteArray(0), 65)

                    // The put request runs through the component's transformer. Only the success
                    // path is handled, and it only logs.
                    push.putValue(mappedKey, serializedJson)
                        .compose(manager.getComponent().transformer())
                        .subscribeBy(onSuccess = WxLogLambda)
                } catch (e: Exception) {
                    // An exception from serialization or request setup is logged under its own tag
                    // and not passed on, so the login result already reported still stands.
                    val logger = LogHelper.forTag(StringDecoder.decode(ByteArray(0), 141))
                    logger.error(StringDecoder.decode(ByteArray(0), 145) + e.message)
                }
            }
        } else {
            WXManager.getInstance(WXManager.TAG).error(StringDecoder.decode(ByteArray(0), 123))
        }
    }
}
