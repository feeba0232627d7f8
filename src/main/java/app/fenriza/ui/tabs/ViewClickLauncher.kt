/*
 * Ignores the clicked view and sends a fixed-action broadcast that only receivers registered with
 * LocalBroadcastManager in this process receive.
 */
package app.fenriza.ui.tabs

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.util.codec.StringCipher
import app.base.di.AppComponentHolder

object ViewClickLauncher : (View) -> Unit {
    override fun invoke(view: View) {
        // The application context is used, not the view's.
        LocalBroadcastManager.getInstance(AppComponentHolder.baseAppComponent.getApplication())
            .sendBroadcast(Intent(StringCipher.decrypt(byteArrayOf(), 149)))
    }
}
