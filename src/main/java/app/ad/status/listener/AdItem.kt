/*
 * Holds one ad entry as a name, type and value triple, with equality by all three strings, so
 * copies with equal fields match in lists and sets.
 */
package app.ad.status.listener

class AdItem(
    val name: String,
    val type: String,
    val value: String
) {
    override fun toString(): String =
        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 88) + name +
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 217) + type +
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 90) + value + ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdItem) return false
        if (name != other.name) return false
        if (type != other.type) return false
        return value == other.value
    }

    /**
     * Combines the same fields as equals in the same order with multiplier 31, so equal items
     * always hash alike.
     */
    override fun hashCode(): Int = (name.hashCode() * 31 + type.hashCode()) * 31 + value.hashCode()
}
