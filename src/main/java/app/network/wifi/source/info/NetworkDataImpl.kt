/*
 * Reads the current Wi-Fi connection and the latest scan results from WifiAccess.wifiManager on
 * Dispatchers.IO, and maps them to a ConnectInfo and a list of ShareTarget. Each call first
 * touches NetworkHolder's lazy holder, which creates its instance on first use, and then logs.
 * Exceptions from the platform are caught and printed rather than thrown.
 */
package app.network.wifi.source.info

import android.net.wifi.ScanResult
import android.text.format.Formatter
import app.android.util.WifiAccess
import app.logging.Log2 as Logger
import app.logging.error
import app.model.parcel.ShareTarget
import app.network.wifi.source.WifiRepository
import app.util.codec.StringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import app.util.codec.TextDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NetworkDataImpl : WifiRepository {

    override suspend fun getConnectInfo(): ConnectInfo =
        NetworkHolder.lazyHolder.value.let {
            Logger.error(StringDecoder.decode(byteArrayOf(), 243), TextDecoder.decode(byteArrayOf(), 158))
            // These defaults survive for any field not reached before an exception, so a failed
            // read still returns a ConnectInfo with empty strings and level 0.
            var ssid = ""
            var level = 0
            var bssid = ""
            var ipAddress = ""
            var macAddress = ""
            withContext(Dispatchers.IO) {
                try {
                    val wifiInfo = WifiAccess.wifiManager.connectionInfo
                    ssid = wifiInfo.ssid ?: ""
                    level = wifiInfo.rssi
                    bssid = wifiInfo.bssid ?: ""
                    ipAddress = Formatter.formatIpAddress(wifiInfo.ipAddress)
                    macAddress = wifiInfo.macAddress ?: ""
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@withContext ConnectInfo(ssid, level, bssid, ipAddress, macAddress)
            }
        }

    override suspend fun getWifiInfoList(): List<ShareTarget>? =
        NetworkHolder.lazyHolder.value.let {
            Logger.error(StringDecoder.decode(byteArrayOf(), 43), TextDecoder.decode(byteArrayOf(), 75))
            val result =
                withContext(Dispatchers.IO) {
                    val scanResult =
                        try {
                            WifiAccess.wifiManager.scanResults
                        } catch (e: Exception) {
                            e.printStackTrace()
                            null
                        }
                    return@withContext scanResult
                }
            if (result != null) {
                val list = arrayListOf<ShareTarget>()
                val ssidMap = mutableSetOf<String>()
                // Sorting strongest first before the filter makes each SSID keep its strongest
                // entry: two "Home" results at -70 and -40 leave only the -40 one.
                result.sortedWith(SignalLevelComparator<ScanResult>()).filter {
                    // True only for a non-empty SSID not yet seen; the add below records every
                    // SSID, and the set ignores repeats.
                    val isEmpty = !it.SSID.isNullOrEmpty() && !ssidMap.contains(it.SSID)
                    ssidMap.add(it.SSID)
                    isEmpty
                }.forEach {
                    list.add(
                        ShareTarget(
                            it.SSID,
                            it.BSSID,
                            it.level,
                            false,
                            false,
                            it.capabilities
                        )
                    )
                }
                return@let list
            }
            // Reached only when reading scanResults threw or gave null; an empty scan returns an
            // empty list instead.
            return@let null
        }
}
