/*
 * A stateless marker type: every Placeholder equals every other one, and all share hash code 0, so
 * equals and hashCode stay consistent.
 */
package app.module.base.placeholder

import app.util.codec.StringAppender

/**
 * 占位类
 */
class Placeholder {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Placeholder) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The builder gets a decoded fragment, the literal false and a null value, and
        // StringAppender turns it into the returned string.
        builder.append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 222))
        builder.append(false)
        StringAppender.appendValue(byteArrayOf(), 98, builder, null)
        return StringAppender.appendTailToString(byteArrayOf(), 180, builder)
    }
}
