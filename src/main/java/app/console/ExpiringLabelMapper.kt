/*
 * Maps a timestamp in milliseconds to a status line made of the label, the TTL text and a status
 * suffix. A positive ttlSeconds swaps in a second suffix when the timestamp is recent, and -1
 * shows fixed text instead of a number.
 */
package app.console

import app.util.codec.decodeBytes
import app.util.codec.decodeStringSequence
import app.util.text.StringBuildHelper
import io.reactivex.rxjava3.functions.Function

class ExpiringLabelMapper(private val ttlSeconds: Long, private val label: String) : Function<Long, String> {
    override fun apply(p1: Long): String {
        var p2 = decodeStringSequence(
            byteArrayOf(),
            15
        )
        if (ttlSeconds > 0) {
            // The absolute difference lets future timestamps count as recent too. With a
            // ttlSeconds of 60, a timestamp 59 999 ms away gives 59 and takes the recent suffix.
            val l = Math.abs(System.currentTimeMillis() - p1)
            if (l / 1000 < ttlSeconds) {
                p2 = decodeBytes(byteArrayOf(), 137)
            }
        }
        val ttlText = if (ttlSeconds != -1L) ttlSeconds.toString() else decodeStringSequence(byteArrayOf(), 129)
        val builder = StringBuilder()
        builder.append(label)
        StringBuildHelper.appendDecoded(byteArrayOf(), 131, builder, ttlText)
        return builder.append(decodeBytes(byteArrayOf(), 144)).append(p2).toString()
    }
}
