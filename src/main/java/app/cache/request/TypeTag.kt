/*
 * Wraps a single type string with value equality: two tags are equal and hash alike exactly when
 * their strings match.
 */
package app.cache.request

import app.util.text.StringBuildHelper

/**
 * Type is mutable and drives hashCode, so changing it while the tag is a key in a HashMap or
 * HashSet leaves it stored under its old hash.
 */
class TypeTag(var type: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeTag) return false
        return type == other.type
    }

    override fun hashCode(): Int = type.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 200)).append(type)
        return StringBuildHelper.ooO0Oo0o(byteArrayOf(), 208, builder)
    }

    companion object {
        /**
         * Runs once, when the TypeTag class is first initialized, and discards the return value of
         * each call.
         */
        init {
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 170)
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 181)
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 20)
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 46)
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 110)
        }
    }
}
