/*
 * Holds one ad slot in a list: a placement id, an optional view creator, and a listener that is
 * set once the ad is loaded. Equality and hashing use only the id and creator, so setting the
 * listener never changes them.
 */
package app.ads.model

import ad.view.ViewCreator
import app.ad.manager.host.AdEventListener
import app.util.codec.BuilderCipher
import app.util.codec.KeyedCipher

class AdItem(@JvmField val placementId: String, @JvmField val source: ViewCreator?) {
    /**
     * Null until the first bind loads the ad.
     */
    @JvmField
    var binding: AdEventListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItem) return false
        return placementId == other.placementId && source == other.source
    }

    override fun hashCode(): Int {
        var result = placementId.hashCode()
        result = 31 * result + (source?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = BuilderCipher.decryptToString(
        byteArrayOf(), 109,
        StringBuilder()
            .append(KeyedCipher.decodeString(byteArrayOf(), 3))
            .append(placementId)
            .append(KeyedCipher.decodeString(byteArrayOf(), 184))
            .append(source)
    )
}
