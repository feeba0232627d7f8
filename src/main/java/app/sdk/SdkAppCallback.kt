package app.sdk

import android.app.Application
import android.content.Context
import com.dn.vi.app.base.app.callback.IAppCallback
import sdk.core.bridge.CoreManager2

/**
 * The SDK bridge's start, as the first startup callback: at attach the bridge's early start
 * ([CoreManager2.attachBaseContext]: config, managers), at create the bridge itself ([SdkInitializer]: the managers'
 * onCreate, the config listener that loads the ad config).
 */
class SdkAppCallback : IAppCallback {

    override fun getPriority(): Int = Int.MAX_VALUE

    override fun attachBaseContext(application: Application, context: Context) {
        CoreManager2.attachBaseContext(application, context)
    }

    override fun onCreate(application: Application) {
        SdkInitializer.instance.init(application)
    }
}
