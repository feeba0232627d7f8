package app.fenriza.ui.tabs

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.codec.StringCipher
import com.fenriza.app.core.provider.ProviderHolder

object ViewClickLauncher : (View) -> Unit {
    override fun invoke(view: View) {
        LocalBroadcastManager.getInstance(ProviderHolder.getAppComponent().getApplication())
            .sendBroadcast(Intent(StringCipher.decrypt(byteArrayOf(), 149)))
    }
}
