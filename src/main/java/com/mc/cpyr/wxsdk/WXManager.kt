/*
 * Keeps a login flag in MMKV and in the shared loginState LiveData, and ties its own cleanup to a
 * lifecycle owner. The constructor seeds loginState from storage and then registers for lifecycle
 * events. login2 starts a SocialManager login whose handler holds this manager. On ON_DESTROY the
 * manager removes itself from Registry's listener list under the registry's lock and drops its
 * listener. The component and gson are created lazily on first access.
 */
package com.mc.cpyr.wxsdk

import android.content.Context
import androidx.lifecycle.Lifecycle
import app.base.frame.core.di.component.BaseComponent
import app.base.di.AppComponentHolder
import app.logging.Log2 as Logs
import app.util.codec.StringCodec
import app.wx.callback.WxLoginResultHandler
import social.wechat.login.model.WxUserInfo
import app.core.registry.Registry
import com.tencent.mmkv.MMKV
import com.vimedia.social.SocialManager
import java.lang.ref.WeakReference
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import app.util.codec.Decoder

class WXManager(context: Context, lifecycleOwner: LifecycleOwner) :
    LifecycleObserver {
    @JvmField
    var listener: WXManager.ResultListener? = null
    /**
     * Created on the first getComponent call, after init has set lifecycleOwner.
     */
    @JvmField
    val componentLazy = lazy { BaseComponent(this.lifecycleOwner) }
    @JvmField
    val baseComponentLazy = lazy {
        AppComponentHolder.baseAppComponent.gson
    }

    @JvmField
    val storage: MMKV = MMKV.defaultMMKV()
    /**
     * Held weakly so this manager does not keep the context alive; get() may return null.
     */
    @JvmField
    val contextRef: WeakReference<Context> = WeakReference(context)
    lateinit var lifecycleOwner: LifecycleOwner

    companion object {
        val log: Logs.Logger
            get() = Logs.tag(Decoder.decode(byteArrayOf(), 141))

        /**
         * Shared by every instance, and each constructor overwrites it with the stored flag.
         */
        @JvmField
        val loginState: MutableLiveData<Boolean> = MutableLiveData()

        // The tag of [log]
        @JvmField
        val TAG: String = Decoder.decode(byteArrayOf(), 141)

        val instance: Logs.Logger
            get() = log

        @JvmStatic
        fun getInstance(tag: String): Logs.Logger = Logs.tag(tag)

        @JvmStatic
        fun login2(manager: WXManager) = manager.login2()

        // Decoded once at class load; the results are not kept
        init {
            StringCodec.decode(byteArrayOf(), 75)
            Decoder.decode(byteArrayOf(), 16)
        }
    }

    init {
        this.lifecycleOwner = lifecycleOwner
        // LiveData.setValue must run on the main thread, so construction must too; a missing key
        // yields false.
        loginState.value = storage.decodeBool(StringCodec.decode(byteArrayOf(), 6), false)
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Only writes to storage; loginState is left unchanged.
     */
    fun saveLoginState(value: Boolean) {
        storage.encode(Decoder.decode(byteArrayOf(), 4), value)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        log.log(StringCodec.decode(byteArrayOf(), 238))
        // Unregister from the shared registry under its lock
        val registry = Registry.instance
        // Any other code that touches registry.listeners must lock this same object.
        synchronized(registry) {
            registry.listeners.remove(this)
        }
        listener = null
    }


    fun getComponent(): BaseComponent {
        return componentLazy.value
    }

    fun login2() {
        SocialManager.getInstance().login(1, WxLoginResultHandler(this))
    }

    interface ResultListener {
        fun onResult(code: Int, result: WxUserInfo?)
    }


}
