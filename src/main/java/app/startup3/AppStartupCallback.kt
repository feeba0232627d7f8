/*
 * Registers four route pairs with the DeepLinkRouter singleton when the application is created.
 * Each call is chained on the value that register returns. The remaining lifecycle callbacks are
 * empty, and the reported priority is 0.
 */
package app.startup3

import android.app.Application
import android.content.Context
import app.router.DeepLinkRouter
import app.util.codec.ByteStringDecoder
import com.dn.vi.app.base.app.callback.IAppCallback
import app.util.codec.StringDecoder

class AppStartupCallback : IAppCallback {

    override fun onTerminate(application: Application) {
    }

    override fun onCreate(application: Application) {
        // Every key and value is decoded from a byte array with a numeric key. The two decoders
        // are mixed freely, and pairs are registered in chain order.
        DeepLinkRouter.getInstance()
            .register(StringDecoder.decrypt(byteArrayOf(), 131), StringDecoder.decrypt(byteArrayOf(), 50))
            .register(ByteStringDecoder.decryptString(byteArrayOf(), 4), StringDecoder.decrypt(byteArrayOf(), 162))
            .register(StringDecoder.decrypt(byteArrayOf(), 229), ByteStringDecoder.decryptString(byteArrayOf(), 23))
            .register(StringDecoder.decrypt(byteArrayOf(), 3), StringDecoder.decrypt(byteArrayOf(), 35))
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun getPriority(): Int = 0

    override fun onLowMemory(application: Application) {
    }

    override fun attachBaseContext(application: Application, context: Context) {
    }

    /**
     * This method is not an override, and it always returns false.
     */
    fun isMultiProcess(): Boolean {
        return false
    }

}
