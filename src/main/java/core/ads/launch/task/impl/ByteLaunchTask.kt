package core.ads.launch.task.impl

import android.util.Log
import app.base.di.AppComponentHolder
import app.lifecycle.support.AppProxy
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Launch task run when the online config session arrives: starts the ByteDance ad SDK (Pangle) once, with the app's
 * id and name, in the main process only.
 */
class ByteLaunchTask : Runnable {
    override fun run() {
        val context = AppComponentHolder.baseAppComponent.appContext
        if (AppProxy.isStartLR() || !done.compareAndSet(false, true)) return
        val config = TTAdConfig.Builder()
            .appId(AppProxy.getAppId())
            .appName(AppProxy.appName)
            .useTextureView(true)
            .supportMultiProcess(false)
            .build()
        TTAdSdk.init(context, config, object : TTAdSdk.InitCallback {
            override fun success() {
                Log.i(TAG, "ad sdk started")
            }

            override fun fail(code: Int, msg: String?) {
                Log.w(TAG, "ad sdk failed to start: $code $msg")
                done.set(false)
            }
        })
    }

    private companion object {
        const val TAG = "ByteLaunchTask"
        val done = AtomicBoolean(false)
    }
}
