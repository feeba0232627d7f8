/*
 * Listens for system broadcasts, logs each action, and routes it by matching the action against
 * decoded strings. Four branches feed the shared NetworkData singleton: a Wi-Fi enabled state goes
 * through handleWifiState, a NetworkInfo extra goes through handleNetworkInfo, one action only
 * reloads the Wi-Fi list, and an integer result is posted as an authentication state. The
 * companion holds one process-wide flag for all instances.
 */
package app.model.parcel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.ads.util.AdLogger
import app.util.codec.TextDecoder
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import java.util.concurrent.atomic.AtomicBoolean
import app.util.codec.StringDecoder

class NetworkStateReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        // A null intent or a missing action ends the call before anything is logged or posted.
        intent ?: return
        val action = intent.action ?: return

        AdLogger.warn(
            TextDecoder.decode(byteArrayOf(), 138), TextDecoder.decode(byteArrayOf(), 250) + action
        )
        // Actions that match no branch are logged and then dropped.
        when (action) {
            TextDecoder.decode(byteArrayOf(), 20) -> {
                // If the extra is missing, the default WIFI_STATE_UNKNOWN reaches the else branch
                // of handleWifiState and is stored as TYPE_WIFI_UNKNOWN.
                val wifiState = intent.getIntExtra(
                    StringDecoder.decode(byteArrayOf(), 24),
                    WifiManager.WIFI_STATE_UNKNOWN
                )
                AdLogger.warn(
                    TextDecoder.decode(byteArrayOf(), 93),
                    TextDecoder.decode(byteArrayOf(), 159) + wifiState
                )
                handleWifiState(wifiState)
            }
            StringDecoder.decode(byteArrayOf(), 188) -> {
                // When the extra cannot be read as a NetworkInfo, the call returns with nothing
                // posted.
                val networkInfo =
                    intent.getParcelableExtra<NetworkInfo>(StringDecoder.decode(byteArrayOf(), 43))
                        ?: return
                AdLogger.warn(
                    StringDecoder.decode(byteArrayOf(), 7),
                    StringDecoder.decode(byteArrayOf(), 41) + networkInfo.state +
                        TextDecoder.decode(byteArrayOf(), 167) + networkInfo.type
                )
                handleNetworkInfo(networkInfo)
            }
            StringDecoder.decode(byteArrayOf(), 213) -> {
                AdLogger.warn(
                    StringDecoder.decode(byteArrayOf(), 160),
                    TextDecoder.decode(byteArrayOf(), 27)
                )
                // This branch reads no extras. It only asks NetworkData to reload its Wi-Fi list.
                NetworkData.get().loadWifiInfoList()
            }
            StringDecoder.decode(byteArrayOf(), 173) -> {
                val connecting =
                    intent.getIntExtra(TextDecoder.decode(byteArrayOf(), 43), -1)
                // A value of -1 means the extra was absent, so nothing is posted.
                if (connecting == -1) return

                // A value of 1 takes the else branch, and any other value, for example 3, takes
                // this one. Both post ERROR_AUTHENTICATING with true and the raw value. They
                // differ only in the log line and the final text argument.
                if (connecting != 1) {
                    AdLogger.warn(
                        TextDecoder.decode(byteArrayOf(), 35),
                        TextDecoder.decode(byteArrayOf(), 215) + connecting
                    )
                    NetworkData.get().postNetworkState(
                        NetworkState.ERROR_AUTHENTICATING, true, connecting,
                        TextDecoder.decode(byteArrayOf(), 141)
                    )
                } else {
                    AdLogger.warn(
                        StringDecoder.decode(byteArrayOf(), 245),
                        StringDecoder.decode(byteArrayOf(), 131)
                    )
                    NetworkData.get().postNetworkState(
                        NetworkState.ERROR_AUTHENTICATING, true, connecting,
                        TextDecoder.decode(byteArrayOf(), 63)
                    )
                }

            }
        }
    }

    /**
     * Maps each of the four WifiManager state constants to its WifiState counterpart, and any
     * other value to TYPE_WIFI_UNKNOWN. The call then stores exactly one result in
     * NetworkData.wifiState.
     */
    fun handleWifiState(state: Int) {
        val wifiState = when (state) {
            WifiManager.WIFI_STATE_DISABLED -> {
                AdLogger.warn(
                    StringDecoder.decode(byteArrayOf(), 228),
                    TextDecoder.decode(byteArrayOf(), 160)
                )
                WifiState.TYPE_WIFI_DISABLED
            }
            WifiManager.WIFI_STATE_DISABLING -> {
                AdLogger.warn(
                    TextDecoder.decode(byteArrayOf(), 239),
                    StringDecoder.decode(byteArrayOf(), 124)
                )
                WifiState.TYPE_WIFI_DISABLING
            }
            WifiManager.WIFI_STATE_ENABLED -> {
                AdLogger.warn(
                    TextDecoder.decode(byteArrayOf(), 184),
                    TextDecoder.decode(byteArrayOf(), 177)
                )
                WifiState.TYPE_WIFI_ENABLED
            }
            WifiManager.WIFI_STATE_ENABLING -> {
                AdLogger.warn(
                    StringDecoder.decode(byteArrayOf(), 253),
                    TextDecoder.decode(byteArrayOf(), 100)
                )
                WifiState.TYPE_WIFI_ENABLING
            }
            else -> {
                AdLogger.warn(
                    TextDecoder.decode(byteArrayOf(), 70),
                    StringDecoder.decode(byteArrayOf(), 210)
                )
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }
        NetworkData.get().wifiState.update(wifiState)
    }

    /**
     * Maps NetworkInfo.State to NetworkState, with every state not listed (such as SUSPENDED)
     * becoming UNKNOWN. It then posts the result with a code of 0 and an empty string.
     */
    fun handleNetworkInfo(networkInfo: NetworkInfo) {
        val networkState = when (networkInfo.state) {
            NetworkInfo.State.CONNECTING -> NetworkState.CONNECTING
            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            NetworkInfo.State.CONNECTED -> {
                // Only the CONNECTED case triggers loadConnectInfo, and it runs before
                // postNetworkState within this call.
                NetworkData.get().loadConnectInfo()
                NetworkState.CONNECTED
            }
            NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            else -> NetworkState.UNKNOWN
        }
        // True only for ConnectivityManager.TYPE_WIFI, so a mobile connection is posted with
        // false.
        val isWifiConnect = networkInfo.type == ConnectivityManager.TYPE_WIFI
        NetworkData.get().postNetworkState(networkState, isWifiConnect, 0, "")
    }

    companion object {

        @JvmField
        val registered = AtomicBoolean(false)

        init {
            // Decoded once at class load; the result is not kept.
            StringDecoder.decode(byteArrayOf(), 181)
        }
    }
}
