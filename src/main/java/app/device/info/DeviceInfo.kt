/*
 * Gathers device attributes into a string map for callers of getDeviceInfo. A lazily built map
 * holds build, system-property, ad-ID and project values, while deviceId and getChannel supply
 * values worked out on each call: deviceId through a shared expiring cache, getChannel from the
 * current network operator and AppProxy flags. getDeviceInfo merges all three and catches any
 * Exception, so callers get a map back, possibly partial.
 */
package app.device.info

import android.os.Build
import app.base.di.AppComponentHolder
import app.base.framework.component.env.utils.ExpiringCache
import app.base.framework.component.env.utils.getNetworkOperator
import app.base.framework.network.carrier.OperatorFilter
import app.lifecycle.support.AppProxy
import app.config.state.ExtensionServiceProxy
import app.device.SystemPropertyReader
import app.identity.ads.provider.AdIdProvider
import app.common.util.CoroutineHelper
import app.util.codec.StringCipher
import app.util.codec.StringDecoder
import java.util.Locale

object DeviceInfo {
    /**
     * Shared by every deviceId read; the getter both reads it and writes its value and timestamp.
     */
    val idCache = ExpiringCache<String>(30000)
    val infoProvider = CoroutineHelper.lazy {
        LinkedHashMap<String, String>().apply {
            put(StringDecoder.decode(byteArrayOf(), 127), Build.BRAND)
            put(StringCipher.decrypt(byteArrayOf(), 240), Build.MODEL)
            put(StringDecoder.decode(byteArrayOf(), 192), Build.VERSION.SDK_INT.toString())
            put(StringDecoder.decode(byteArrayOf(), 150), SystemPropertyReader().systemProperty)
            put(StringCipher.decrypt(byteArrayOf(), 20), AdIdProvider.get().id)
            put(StringCipher.decrypt(byteArrayOf(), 57), AppProxy.projectId)
        }
    }

    // When the cached value is missing, one of two fixed values is picked by the extension service state and cached
    val deviceId: String
        get() {
            // Null and empty both count as a miss, so an empty cached value is replaced on the
            // next read.
            var id = idCache.get()
            if (id.isNullOrEmpty()) {
                id = if (ExtensionServiceProxy.isEnabled()) {
                    StringDecoder.decode(byteArrayOf(), 20)
                } else {
                    StringDecoder.decode(byteArrayOf(), 245)
                }
                idCache.value = id
                idCache.timestamp = System.currentTimeMillis()
            }
            return id
        }

    // Lower-cased network operator; unless the filter is skipped, only the known operators are returned
    fun getChannel(skipBlackConfigFilter: Boolean): String {
        // A null flag counts as disabled, since only a value of exactly true passes.
        if (AppProxy.enableLiveData.value != true) {
            return ""
        }
        val operatorInfo: String = if (AppProxy.initialized) {
            getNetworkOperator(AppComponentHolder.baseAppComponent.getApplication())
                .lowercase(Locale.getDefault())
        } else {
            ""
        }
        if (skipBlackConfigFilter) {
            return operatorInfo
        }
        // Substring match: an operator string containing either filter value is returned
        // unchanged, and an empty operator string gives an empty result either way.
        return if (operatorInfo.contains(OperatorFilter.primaryOperator()) || operatorInfo.contains(OperatorFilter.secondaryOperator())) {
            operatorInfo
        } else {
            ""
        }
    }

     fun getDeviceInfo(skipBlackListFilter: Boolean): HashMap<String, String> {
        val deviceInfo = HashMap<String, String>()
        try {
            // Fixed entries go in first, so the deviceId and channel entries below overwrite any
            // of them that share a key.
            deviceInfo.putAll(infoProvider.value)
            deviceInfo[StringDecoder.decode(byteArrayOf(), 111)] = deviceId
            deviceInfo[StringDecoder.decode(byteArrayOf(), 116)] = getChannel(skipBlackListFilter)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return deviceInfo
    }
}
