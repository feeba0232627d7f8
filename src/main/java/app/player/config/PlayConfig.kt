/*
 * Holds a pair of playback settings on top of TimestampHolder: a quality number that defaults to
 * 50 and a muted flag that defaults to true. Equality and hashing look only at these two fields.
 * refresh restores quality to its default after the parent's refresh has run.
 */
package app.player.config

import app.util.codec.StringDecoder
import app.data.cache.TimestampHolder
import app.util.text.StringBuildHelper
import app.util.codec.ByteStringDecryptor

class PlayConfig(
        var quality: Int = 50,
        var muted: Boolean = true
) : TimestampHolder() {
    override fun refresh() {
        super.refresh()
        // Only quality goes back to its default, and muted keeps its current value.
        quality = 50
    }

    override fun toString(): String {
        val builder = StringBuilder()
                .append(ByteStringDecryptor.decrypt(byteArrayOf(), 104)).append(quality)
                .append(StringDecoder.decryptString(byteArrayOf(), 211)).append(muted)
        return StringBuildHelper.appendDecodedToString(byteArrayOf(), 220, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayConfig) return false
        if (quality != other.quality) return false
        if (muted != other.muted) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, quality 50 with muted true gives 50 * 31 + 1 = 1551.
        var result = quality * 31
        result += if (muted) 1 else 0
        return result
    }

}
