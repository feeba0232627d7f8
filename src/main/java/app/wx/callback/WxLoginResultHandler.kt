/*
 * Handles the outcome of a WeChat login. Only a non-null result with errCode 1 starts a user-info
 * update. Every other case is logged, shown to the user when possible, and reported to the
 * listener as a failure.
 */
package app.wx.callback

import android.widget.Toast
import com.mc.cpyr.wxsdk.WXManager
import com.vimedia.social.SocialManager
import com.vimedia.social.WxLoginListener
import com.vimedia.social.WxLoginResult
import social.wechat.login.model.WxUserInfo
import app.util.codec.StringCipher
import app.util.codec.StringDecoder

class WxLoginResultHandler(@JvmField val wxManager: WXManager) : WxLoginListener {
    override fun onLoginResult(wxLoginResult: WxLoginResult?) {
        WXManager.instance.log("${StringCipher.decrypt(byteArrayOf(), 82)}$wxLoginResult]")
        // A null result takes the failure branch too, so the listener callback below covers both
        // cases.
        if (wxLoginResult != null && wxLoginResult.errCode == 1) {
            //登录成功，获取用户信息
            val userInfo = WxUserInfo()
            SocialManager.getInstance().updateUserInfo(1, WxOrderReporter(wxManager, userInfo))
        } else {
            WXManager.instance.log("${StringDecoder.decode(byteArrayOf(), 175)}${wxLoginResult?.errMsg}]")
            //登录失败，提示错误信息
            wxLoginResult?.apply {
                // The context comes from a reference, so no toast appears once get() yields null.
                // A null result skips the toast as well.
                wxManager.contextRef.get()?.let {
                    Toast.makeText(it, errMsg, Toast.LENGTH_SHORT).show()
                }

            }

            // Failure is reported as -104 with no data. If no listener is set, nothing is sent.
            wxManager.listener?.onResult(
                -104,
                null
            )
        }
    }
}
