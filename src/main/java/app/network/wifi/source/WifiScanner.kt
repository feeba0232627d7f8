package app.network.wifi.source

import app.cache.request.TypeTag

/** Checks what keeps the Wi-Fi scan from working (service not ready, location permission missing). */
interface WifiScanner {

    /** One entry per problem found; empty when the scan can run. */
    suspend fun getIssues(): List<TypeTag>
}
