/*
 * Groups an enabled flag (default true), a label, a timeout (default 0) and an optional FileEntry
 * list, compared field by field. A null items list is not equal to an empty one.
 */
package app.model2

import ad.callback.FileEntry
import app.util.codec.StringCipher
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder

class Options(
    var enabled: Boolean = true,
    var label: String = "",
    var timeout: Long = 0,
    var items: List<FileEntry>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Options) return false
        return enabled == other.enabled &&
            label == other.label &&
            timeout == other.timeout &&
            items == other.items
    }

    override fun hashCode(): Int {
        // true maps to 1 and false to 0. A null items list adds 0, while an empty list adds its
        // hash of 1, so the two also hash apart.
        var result = if (enabled) 1 else 0
        result = 31 * result + label.hashCode()
        result = 31 * result + timeout.hashCode()
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // items is printed through the list's own string form, so each FileEntry shows via its
        // toString.
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 158)).append(enabled)
            .append(StringCipher.decode(byteArrayOf(), 149)).append(label)
            .append(StringCipher.decode(byteArrayOf(), 147)).append(timeout)
            .append(StringCipher.decode(byteArrayOf(), 74)).append(items)
        return StringBuildHelper.finish(byteArrayOf(87), 126, builder)
    }
}
