/*
 * Identifies a route by name plus optional from and to view creators, comparing and hashing by
 * those three alone.
 */
package model.route

import app.util.codec.TextCodec
import app.ad.manager.host.AdEventListener
import ad.view.ViewCreator
import app.util.codec.StringDecoder

class Route2(
    val name: String,
    val from: ViewCreator?,
    val to: ViewCreator?,
) {
    /**
     * Left out of equals and hashCode, so changing it keeps a route's place in sets and maps.
     */
    var owner: AdEventListener? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Route2) return false
        if (name != other.name) return false
        if (from != other.from) return false
        return to == other.to
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Null creators hash as 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (from?.hashCode() ?: 0)
        result = 31 * result + (to?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return TextCodec.decode(byteArrayOf(), 252) + name +
                TextCodec.decode(byteArrayOf(), 23) + from +
                StringDecoder.decode(byteArrayOf(), 200) + to + ")"
    }
}
