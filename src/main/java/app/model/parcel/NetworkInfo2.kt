package app.model.parcel

import com.vellafen.sceneslib.manager.network.NetworkState

/** One network event: the new [state], whether it is a Wi-Fi P2P network, and the error code / message if any. */
data class NetworkInfo2(
    val state: NetworkState,
    val isP2pNet: Boolean,
    val errorCode: Int,
    val extMessage: String,
)
