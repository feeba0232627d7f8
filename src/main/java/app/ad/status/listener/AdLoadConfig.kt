/*
 * Carries the settings for loading one ad unit: its id, a lifecycle owner, callbacks, timing,
 * retry counters, source, slot size and optional string extras. equals and hashCode use only the
 * five constructor properties, so configs that differ only in priority, extras, source or size
 * compare equal.
 */
package app.ad.status.listener

import androidx.lifecycle.LifecycleOwner
import app.ad.callback.AdCallback
import com.vellafen.api.biz.ad.entity.ad.AdSource

class AdLoadConfig(
    val adUnitId: String,
    var listener: LifecycleOwner? = null,
    var nextConfig: AdCallback? = null,
    var timestamp: Long = 0L,
    var attempts: Int = 0
) {
    /**
     * Stays null until putExtra first runs, so readers must handle null.
     */
    var extras: HashMap<String, String>? = null
    var priority = 0
    var retryCount = 0
    var priority2 = 0
    var fallback: AdCallback? = null
    var source: AdSource = AdSource.UNKNOWN

    /** Width and height of the ad slot in pixels; 0 leaves the ad's own size. */
    var width = 0
    var height = 0

    /**
     * Each call writes s and s1 under the same two fixed keys, so a later call replaces the
     * earlier pair instead of adding to it.
     */
    fun putExtra(s: String, s1: String) {
        if (extras == null) {
            extras = HashMap()
        }
        extras?.put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 106), s)
        extras?.put(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 64), s1)
    }

    override fun toString(): String =
        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 102) + adUnitId +
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 235) + (listener != null) +
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 45) + (nextConfig != null) +
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 251) + timestamp +
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 186) + attempts +
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 139) + source +
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 43) + priority + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdLoadConfig) return false
        if (adUnitId != other.adUnitId) return false
        if (listener != other.listener) return false
        if (nextConfig != other.nextConfig) return false
        if (timestamp != other.timestamp) return false
        return attempts == other.attempts
    }

    /**
     * Uses the same fields as equals in the same order with multiplier 31; a null listener or
     * callback adds 0.
     */
    override fun hashCode(): Int = (((adUnitId.hashCode() * 31 + (listener?.hashCode() ?: 0)) * 31 + (nextConfig?.hashCode() ?: 0)) * 31 + timestamp.hashCode()) * 31 + attempts
}
