package app.network.wifi

import app.network.wifi.source.WifiScanner
import app.network.wifi.source.info.WifiDiagnosticsImpl

/** Holds the Wi-Fi data sources that a page reads: [scanner] lists what keeps the Wi-Fi scan from working. */
class WifiDataHolder {
    val scanner: WifiScanner = WifiDiagnosticsImpl()
}
