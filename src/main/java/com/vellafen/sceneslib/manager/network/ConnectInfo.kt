package com.vellafen.sceneslib.manager.network

/**
 * The current Wi-Fi connection as read from the WifiManager: network name, signal level (rssi),
 * access point BSSID, the phone's IP and MAC address.
 */
data class ConnectInfo(
    val ssid: String,
    val level: Int,
    val bssid: String,
    val ipAddress: String,
    val macAddress: String,
) {

    /** The network name, as the result pages show it. */
    val name: String
        get() = ssid

    /** Whether the phone is on a Wi-Fi network (it has an address on it). */
    val networkType: NetworkType
        get() = if (ipAddress.isEmpty() || ipAddress == "0.0.0.0") NetworkType.NOT_CONNECTED else NetworkType.WIFI

    /** Kind of connection behind [ConnectInfo]. */
    enum class NetworkType {
        NOT_CONNECTED,
        WIFI,
    }
}
