/*
 * Plugs into the application lifecycle through IAppCallback. The only work happens in onCreate,
 * where it adds one route pair to the DeepLinkRouter singleton. Every other callback body is
 * empty.
 */
package app.lifecycle2

import android.app.Application
import android.content.Context
import app.router.DeepLinkRouter
import app.util.codec.ByteStringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback

class AppLifecycleCallback : IAppCallback {
    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
    }

    override fun onCreate(application: Application) {
        // Both arguments are decoded at call time from byte arrays with numeric keys, and the pair
        // is passed to register as it is.
        DeepLinkRouter.getInstance()
            .register(ByteStringDecoder.decryptString(byteArrayOf(), 224), ByteStringDecoder.decryptString(byteArrayOf(), 54))
    }

    override fun onLowMemory(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    /**
     * The priority this callback reports is fixed at 0.
     */
    override fun getPriority(): Int = 0

    fun isMultiProcess(): Boolean {
        return false
    }
}
