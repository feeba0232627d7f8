/*
 * Handles a message by writing a derived string to the auth store, launching an ad load-and-show
 * on the main thread, then scheduling a retry after the loader's refresh interval.
 */
package app.ad.close

import android.os.Handler
import android.os.Message
import app.pipe.control.PreferenceStores
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

object AdCloseCallback : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        PreferenceStores.getAuthStore().put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 16))
        GlobalScope.launch(Dispatchers.Main) {
            AdConfigLoader.loadAndShowAd()
        }
        val adConfigLoader = AdConfigLoader
        adConfigLoader.scheduleRetry(adConfigLoader.refreshIntervalMillis)
        // Returning true marks the message as handled.
        return true
    }
}
