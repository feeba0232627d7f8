/*
 * Holds an entry with an integer type and level, a key and value pair, and an optional ListItem
 * child. Equality covers all five fields. child takes part through its own equals and hashCode.
 */
package app.model2

import ad.callback.ListItem
import app.util.codec.StringCipher
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder

class Node(
    var type: Int = 0,
    var level: Int = 0,
    var key: String = "",
    var value: String = "",
    var child: ListItem? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Node) return false
        return type == other.type &&
            level == other.level &&
            key == other.key &&
            value == other.value &&
            child == other.child
    }

    override fun hashCode(): Int {
        // Starts from type itself, then folds with 31 and counts a null child as 0. For example,
        // type 1, level 2, empty key and value, and no child give 983103.
        var result = type
        result = 31 * result + level
        result = 31 * result + key.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (child?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null child is appended as the text "null".
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 121)).append(type)
            .append(TextDecoder.decode(byteArrayOf(), 90)).append(level)
            .append(TextDecoder.decode(byteArrayOf(), 73)).append(key)
            .append(TextDecoder.decode(byteArrayOf(), 120)).append(value)
            .append(StringCipher.decode(byteArrayOf(), 198)).append(child)
        return StringBuildHelper.finish(byteArrayOf(-45), 250, builder)
    }
}
