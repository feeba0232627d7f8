/*
 * Wraps one PlayState so it can be compared, hashed and printed as a value; equals and hashCode
 * defer entirely to playState, so two holders match exactly when their states are equal.
 */
package app.player.state

import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import com.mc.cpyr.module_player.PlayState

class PlayStateHolder(val playState: PlayState) {
    override fun toString(): String {
        val builder = StringBuilder()
                .append(StringDecoder.decryptString(byteArrayOf(), 44))
                .append(playState)
        // The helper's return value, not the builder, becomes the result.
        return StringBuildHelper.appendDecodedToString(byteArrayOf(), 192, builder)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayStateHolder) return false
        if (playState != other.playState) return false
        return true
    }

    override fun hashCode(): Int {
        return playState.hashCode()
    }

}
