/*
 * Reacts to ad events. Only CLOSE events for an ad whose registered type matches one of two values
 * go on to write an auth-store entry and the close timestamp; all other events are ignored.
 */
package app.ad.close

import app.pipe.control.PreferenceStores
import sdk.common.util.core.storage.kv.KvPrefs as KvStore
import app.ad.manager.model.AdEntry
import ad.flow.AdManager as AdConfigRegistry
import ad.callback.Consumer as EventConsumer
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** On a close event of an ad of one of two types, records the event and stores the close time. */
class AdCloseConsumer<T> : EventConsumer<T> {
    override fun accept(t: T) {
        // The unchecked cast throws ClassCastException for any event that is not an AdEntry.
        val event = t as AdEntry<*>
        if (event.status == AdStatus.CLOSE) {
            val config = AdConfigRegistry.getInstance()
                .findAd(event.id)
            // An ad missing from the registry yields a null type, which matches neither value, so
            // nothing is stored.
            val type = config?.type
            if (type == O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 24)
                || type == oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 31)
            ) {
                val authStore = PreferenceStores.getAuthStore()
                val builder = StringBuilder()
                val bs = byteArrayOf()
                var i1 = 21
                while (i1 >= 1) {
                    val b = bs[i1]
                    val i = i1 - 1
                    bs[i1] = (b.toInt() xor bs[i].toInt()).toByte()
                    i1 = i
                }
                bs[0] = (102 xor bs[0].toInt()).toByte()
                // The stored value is the text decoded from bs with the ad id appended.
                authStore.put(
                    builder.append(String(bs, Charsets.UTF_8))
                        .append(event.id)
                        .toString()
                )
                // The wall-clock close time goes under the loader's close-time key, where it can
                // later be read back.
                KvStore.putLong(AdConfigLoader.closeTimeKey, System.currentTimeMillis())
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = AdCloseConsumer<Any?>()
    }
}
