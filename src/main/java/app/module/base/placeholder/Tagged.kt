/*
 * An immutable holder of an integer code with an optional label and payload, compared by value.
 * Two instances are equal only when code, label and payload all match through their own equals,
 * with null matching null. hashCode folds the same three fields, so equal instances always hash
 * alike.
 */
package app.module.base.placeholder

import app.util.codec.TextDecoder
import app.util.codec.StringAppender

/**
 * 带一个标签的泛型类
 */
class Tagged<T>(val code: Int, val label: String? = null, val payload: T? = null) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased, so a Tagged<String> and a Tagged<Int> can be equal when all
        // field values match.
        if (other !is Tagged<*>) return false

        if (code != other.code) return false
        if (label != other.label) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: code 2 with a null label and null payload gives 31*(31*2+0)+0 = 1922.
        var result = code
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 229)).append(code)
            .append(TextDecoder.decrypt(byteArrayOf(), 254)).append(label)
            .append(TextDecoder.decrypt(byteArrayOf(), 20)).append(payload)
        return StringAppender.appendEndToString(byteArrayOf(-128), 169, builder)
    }

    companion object
}
