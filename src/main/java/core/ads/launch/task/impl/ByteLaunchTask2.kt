package core.ads.launch.task.impl

import android.util.Log
import app.base.di.AppComponentHolder
import app.lifecycle.support.AppProxy
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Launch task run when the online config session arrives: starts the ByteDance content SDK (news and video feeds)
 * once, with the config named after the app id.
 */
class ByteLaunchTask2 : Runnable {
    override fun run() {
        if (AppProxy.isStartLR() || !done.compareAndSet(false, true)) return
        val context = AppComponentHolder.baseAppComponent.appContext
        val config = DPSdkConfig.Builder().debug(AppProxy.isDebug).needInitAppLog(false).build()
        DPSdk.init(context, "SDK_Setting_" + AppProxy.getAppId() + ".json", config)
        Log.i(TAG, "content sdk init requested")
    }

    private companion object {
        const val TAG = "ByteLaunchTask2"
        val done = AtomicBoolean(false)
    }
}
