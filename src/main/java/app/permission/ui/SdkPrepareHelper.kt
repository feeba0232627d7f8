/*
 * Prepares the SDK once remote config is ready and records when that happened. prepareSdk checks
 * that a config object and a non-negative server time are present, unless forced. On success it
 * stores the current time in MMKV, calls pendingCallback with true and clears it, then cancels and
 * clears initJob. initSdk waits a delay based on the network and then forces preparation.
 * getNetworkTimeout picks that delay from the connection state and a stored timestamp.
 */
package app.permission.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import ad.callback.Consumer
import ad.flow.AdConfigHolder
import app.ads.util.AdLogger
import app.download.callback.MmkvStore
import app.base.di.AppComponentHolder
import app.util.codec.StringAppender
import app.util.codec.StringCrypt
import com.remote.config.core.state.ConfigState
import app.util.codec.TextCodec
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class SdkPrepareHelper private constructor() {
    /**
     * Returns false only when force is false and the config or server time is missing; every other
     * path runs the side effects and returns true.
     */
    fun prepareSdk(type: String?, force: Boolean = false): Boolean {
        val tag = TextCodec.decode(byteArrayOf(), 110)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 254, builder, type)
        AdLogger.warn(
            tag,
            builder.append(TextCodec.decode(byteArrayOf(), 83)).append(force).toString()
        )

        if (!force) {
            val isConfigReady: Boolean
            if (AdConfigHolder.getInstance().config.current() == null) {
                AdLogger.warn(
                    StringCrypt.decryptString(byteArrayOf(), 154),
                    StringCrypt.decryptString(byteArrayOf(), 231)
                )
                isConfigReady = false
            } else {
                val serverTime = ConfigState.serverTime.current()
                // A null or negative server time counts as not ready, while 0 passes.
                if (serverTime != null && serverTime >= 0L) {
                    isConfigReady = true
                } else {
                    AdLogger.warn(
                        StringCrypt.decryptString(byteArrayOf(), 236),
                        TextCodec.decode(byteArrayOf(), 5)
                                + serverTime + StringCrypt.decryptString(byteArrayOf(), 102)
                    )
                    isConfigReady = false
                }
            }

            // Returning early leaves pendingCallback and initJob in place, so a later call can
            // still complete them.
            if (!isConfigReady) {
                return false
            }
        }

        AdLogger.warn(
            TextCodec.decode(byteArrayOf(), 21),
            TextCodec.decode(byteArrayOf(), 46)
        )
        val store = MmkvStore.instance
        
        val now = System.currentTimeMillis()
        // Saves the wall-clock milliseconds as a Long under the decrypted key.
        store.mmkv.encode(StringCrypt.decryptString(byteArrayOf(), 244), now)
        
        // The callback is cleared right after it is invoked, so a repeated successful call does
        // not notify it again.
        pendingCallback?.accept(true)
        pendingCallback = null

        initJob?.cancel()
        initJob = null

        return true
    }

    companion object {
        /**
         * Builds the single instance through the private constructor on first access.
         */
        private val helperLazy: Lazy<SdkPrepareHelper> = lazy { SdkPrepareHelper() }

        init {
            StringCrypt.decryptString(byteArrayOf(), 130)
        }
    }

    suspend fun initSdk() {
        val timeout = getNetworkTimeout()

        AdLogger.warn(
            TextCodec.decode(byteArrayOf(), 49),
            StringCrypt.decryptString(byteArrayOf(), 90) + timeout

        )

        // If the coroutine is cancelled during the delay, delay throws CancellationException and
        // prepareSdk is not reached.
        delay(timeout)

        // Forcing skips the config and server-time checks, so this call always returns true.
        prepareSdk(TextCodec.decode(byteArrayOf(), 177), true)
    }

    // Delay before preparing the SDK; 0 when no network is available.
    private fun getNetworkTimeout(): Long {
        val context = AppComponentHolder.baseAppComponent.context()
        val networkAvailable: Boolean
        // Any exception while reading connectivity gives a zero delay.
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and above, only cellular, Wi-Fi or Ethernet transports count as available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val nc = cm.getNetworkCapabilities(cm.activeNetwork)
                networkAvailable = nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                @Suppress("DEPRECATION")
                val ni = cm.activeNetworkInfo
                networkAvailable = ni != null && ni.isConnected
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0L
        }

        if (!networkAvailable) return 0L

        val lastPrepareTime = MmkvStore.instance.mmkv.decodeLong(TextCodec.decode(byteArrayOf(), 47), 0L)

        // A stored value below 1000, including the 0 default for a missing key, gives 10000 ms; a
        // real timestamp such as 1700000000000 gives 3000 ms.
        return if (lastPrepareTime < 1000L) 10000L else 3000L
    }

    /**
     * Set by callers and completed with true by a successful prepareSdk.
     */
    var pendingCallback: Consumer<Boolean>? = null

    var initJob: Job? = null
}
