/*
 * Handles broadcasts by comparing the intent action with two decoded action strings. On a match,
 * it logs the intent's data string under a decoded tag. Nothing else is done with the event.
 */
package receiver.install.events

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log2.Logger
import app.util.codec.ByteStringDecoder
import app.util.codec.StringDecoder

open class PackageEventReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent skips this check, and a null action never equals the decoded string.
        intent?.also {
            if (ByteStringDecoder.decryptString(byteArrayOf(), 64) == it.action) {
                val dataString = it.dataString
                Logger.logDebug(ByteStringDecoder.decryptString(byteArrayOf(), 157), StringDecoder.decrypt(byteArrayOf(), 93) + dataString)

            }
        }

        // This check runs independently of the first, so an action that matched both strings would
        // be logged twice.
        intent?.also {
            if (ByteStringDecoder.decryptString(byteArrayOf(), 46) == it.action) {
                val dataString = it.dataString
                Logger.logDebug(StringDecoder.decrypt(byteArrayOf(), 226), StringDecoder.decrypt(byteArrayOf(), 134) + dataString)

            }
        }
    }
}
