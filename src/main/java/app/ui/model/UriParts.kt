/*
 * Holds a kind name and a value, together with settable URI component strings, and maps the kind
 * name to a number for comparison.
 */
package app.ui.model

import app.util.codec.TextDecoder
import app.util.codec.ByteStringDecoder

class UriParts(
    val kindName: String,
    val value: String
) {
    var scheme: String = ""
    var query: String = ""
    var userInfo: String = ""
    var port: String = ""
    var hostName: String = ""
    var path: String = ""
    var fragment: String = TextDecoder.decode(byteArrayOf(), 7)

    val kind: Int
        get() {
            // This is recomputed on every read. It gives 1 or 2 when kindName equals one of two
            // decoder-produced strings, and 0 otherwise.
            return when (kindName) {
                ByteStringDecoder.decode(byteArrayOf(), 10) -> 1
                TextDecoder.decode(byteArrayOf(), 106) -> 2
                else -> 0
            }
        }

    /**
     * An unrecognised kindName gives 0, so matchesKind(0) is true for it.
     */
    fun matchesKind(expected: Int): Boolean {
        return kind == expected
    }
}
