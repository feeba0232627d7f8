package app.network.wifi.source

import app.model.parcel.ShareTarget
import com.vellafen.sceneslib.manager.network.ConnectInfo

/** Reads the current Wi-Fi connection and the Wi-Fi networks in range. */
interface WifiRepository {

    suspend fun getConnectInfo(): ConnectInfo

    /** The networks of the last scan, strongest first, one per name; null when the scan could not be read. */
    suspend fun getWifiInfoList(): List<ShareTarget>?

    /** [getWifiInfoList] as a list the caller may change. */
    suspend fun getWifiList(): MutableList<ShareTarget>? = getWifiInfoList()?.toMutableList()
}
