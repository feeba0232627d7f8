/*
 * An immutable pair of ints whose text form is assembled from decoded labels and both values.
 */
package app.config.state

import app.util.codec.decodeUnicode
import app.util.codec.StringDecoder2

data class IntPair(val first: Int, val second: Int) {
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder2.ByteStringDecryptor(byteArrayOf(), 100)).append(first)
            .append(StringDecoder2.ByteStringDecryptor(byteArrayOf(), 81)).append(second)
        // The builder holds the first label, first, the second label and second, in that order.
        return decodeUnicode(byteArrayOf(-92), 141, builder)
    }
}
