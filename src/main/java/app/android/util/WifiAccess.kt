/*
 * Exposes the WifiManager system service, looked up again from the application context on every
 * read of the property.
 */
package app.android.util

import android.net.wifi.WifiManager
import app.base.context.getAppContext
import app.util.codec.ByteStringDecoder

object WifiAccess {

    private val TAG = ByteStringDecoder.decode(byteArrayOf(), 219)

    val wifiManager: WifiManager
        get() {
            val context = getAppContext()
            // A null service result makes this cast throw.
            return context.getSystemService(ByteStringDecoder.decode(byteArrayOf(), 126)) as WifiManager
        }
}
