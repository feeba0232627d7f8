package com.vellafen.sceneslib.manager.network

/** Connection state of the Wi-Fi network, as the network broadcast reports it. */
enum class NetworkState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    ERROR_AUTHENTICATING,
    UNKNOWN,
}
