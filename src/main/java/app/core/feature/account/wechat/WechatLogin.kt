/*
 * Runs a WeChat authorization login. login builds a WXManager for the given activity and attaches
 * a result listener to it. It then starts a fetch from the storage API, and both the success
 * handler and the error handler get the same manager, save flag and listener. The listener logs
 * every result code it receives. On code 200 with user info, it publishes that info through
 * loginResults and records one tracking event; on any other code it records a different event.
 */
package app.core.feature.account.wechat

import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.FragmentActivity
import app.common.util.CoroutineHelper
import app.logging.Log2 as Logger
import app.lifecycle.support.EventDispatcher as EventTracker
import app.base.sdk.core.net.api.storage.StorageApiProvider
import app.wx.callback.WxErrorHandler
import app.wx.callback.WxResponseHandler
import social.wechat.login.model.WxUserInfo
import com.mc.cpyr.wxsdk.WXManager

//微信授权登陆
class WechatLogin {

    // Receives the user info once the result code is 200
    val loginResults: MutableLiveData<WxUserInfo> = MutableLiveData()

    fun login(activity: FragmentActivity, save: Boolean) {
        val manager = WXManager(activity, activity)
        val listener = object : WXManager.ResultListener {
            override fun onResult(code: Int, wxUserInfo: WxUserInfo?) {
                Logger.log(
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 153),
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 114) + code
                )
                // A code of 200 that arrives with null user info posts nothing and records no
                // event.
                if (code == 200) {
                    wxUserInfo?.apply {
                        val tag = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 172)
                        val builder = StringBuilder()
                        // The access token itself is masked in the log
                        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o00oOOO0(byteArrayOf(), 153, builder,
                                if (accessToken.isNullOrEmpty()) "" else "***")
                        // After the token part, the openId is appended, or an empty string when
                        // openId is null.
                        Logger.log(tag, builder.append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 1))
                                .append(openId ?: "").toString())
                        loginResults.setValue(this)
                        EventTracker.track(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 57))
                    }

                } else EventTracker.track(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 20))
            }
        }
        // The listener is attached before the fetch is subscribed, so the manager already has it
        // when either handler below runs.
        manager.listener = listener
        // The work subscribes on a scheduler taken from the manager's component, and observeOn
        // moves delivery to the Android main thread, so both handlers run there.
        StorageApiProvider.get().fetch(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 44))
                .subscribeOn(manager.getComponent().oOooo0Oo())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                        WxResponseHandler(manager, save, listener),
                        WxErrorHandler(manager, save, listener)
                )
    }

    /**
     * Shared instance supplied through the CoroutineHelper.lazyInit delegate; the constructor
     * stays public, so other instances can still be made.
     */
    companion object {
        val instance: WechatLogin by CoroutineHelper.lazyInit {
            WechatLogin()
        }
    }
}
