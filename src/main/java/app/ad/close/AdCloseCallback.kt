package app.ad.close

import android.os.Handler
import android.os.Message
import app.pipe.control.PreferenceStores
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import oOooO0O0.oOooo0Oo.ooOo0Oo0

object AdCloseCallback : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        PreferenceStores.getAuthStore().put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 16))
        GlobalScope.launch(ooOo0Oo0.oOooo0Oo_4) {
            AdConfigLoader.loadAndShowAd()
        }
        val adConfigLoader = AdConfigLoader
        adConfigLoader.scheduleRetry(adConfigLoader.refreshIntervalMillis)
        return true
    }
}
