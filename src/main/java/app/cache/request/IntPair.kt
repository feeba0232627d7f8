/*
 * Holds a row and column pair with value equality, so two instances with the same coordinates
 * compare equal and hash alike.
 */
package app.cache.request

import app.util.text.StringBuildHelper

class IntPair(
    val row: Int,
    val column: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntPair) return false
        return row == other.row && column == other.column
    }

    /**
     * Row 2, column 5 gives 31*2+5 = 67; (0,31) and (1,0) share hash 31, and equals still tells
     * them apart.
     */
    override fun hashCode(): Int = 31 * row + column

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 123))
            .append(row).append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 42))
            .append(column)
        return StringBuildHelper.ooO0Oo0o(byteArrayOf(), 102, builder)
    }
}
