/*
 * Holds observable network data that is filled by a Wifi repository created on first use.
 * Construction starts two background loads, which post their results to connectInfo and
 * wifiInfoList. postNetworkState forwards each state change to networkEvents and reloads
 * connection info when the state becomes connected or disconnected. The companion creates one
 * shared instance on first access.
 */
package app.model.parcel

import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import app.network.wifi.source.WifiRepository
import app.network.wifi.source.info.NetworkDataImpl
import kotlinx.coroutines.CoroutineScope
import app.common.data.ObservableData
import app.common.util.CoroutineHelper

class NetworkData {

    /**
     * Built the first time a load reads it inside a coroutine, not when the object is constructed.
     */
    val connectInfoSourceHolder: Lazy<WifiRepository> = lazy {
        NetworkDataImpl()
    }
    val scope: Lazy<CoroutineScope> = lazy {
        CoroutineHelper.createScope()
    }

    fun loadConnectInfo() {
        CoroutineHelper.launch(scope.value) {
            val info = connectInfoSourceHolder.value.getConnectInfo()
            connectInfo.postValue(info)
        }
    }

    fun loadWifiInfoList() {
        CoroutineHelper.launch(scope.value) {
            val list = connectInfoSourceHolder.value.getWifiList()
            // A null list leaves the previous wifiInfoList value unchanged.
            if (list != null) {
                wifiInfoList.postValue(list)
            }
        }
    }

    /** 链接信息 */
    val connectInfo = ObservableData<ConnectInfo>()

    /** Wifi状态 */
    val wifiState = ObservableData<WifiState>()

    /** Wifi信息列表 */
    val wifiInfoList = ObservableData<MutableList<ShareTarget>>()

    /** 网络状态 */
    val networkEvents = ObservableData<NetworkInfo2>()


    fun postNetworkState(state: NetworkState, isP2pNet: Boolean, errorCode: Int, extMessage: String) {
        // Any other state posts the event without reloading connection info.
        if (state == NetworkState.CONNECTED || state == NetworkState.DISCONNECTED) {
            loadConnectInfo()
        }
        networkEvents.postValue(NetworkInfo2(state, isP2pNet, errorCode, extMessage))
    }



    /**
     * Kotlin runs initializers in declaration order, so the observable fields above already exist
     * when these loads post into them.
     */
    init {
        loadConnectInfo()
        loadWifiInfoList()
    }



    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls share one instance.
         */
        val instanceHolder = lazy {
            NetworkData()
        }
        val instance: NetworkData
            get() = instanceHolder.value

        /** The shared instance, under the name the network receiver uses. */
        fun get(): NetworkData = instance
    }
}
