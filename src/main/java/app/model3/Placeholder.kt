/*
 * A stateless value: every Placeholder equals every other, all of them share one hash code, and
 * type always reads 0.
 */
package app.model3

class Placeholder {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Placeholder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0
        // Every step is 31 times zero plus zero, so after all four steps the result stays 0.
        result = 31 * result + (0 ?: 0)
        result = 31 * result + 0
        result = 31 * result + 0
        result = 31 * result + (0 ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o00oOOo(byteArrayOf(), 38, builder, 0)
        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o00oOOO0(byteArrayOf(), 15, builder, null)
        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooOo0o00(byteArrayOf(), 44, builder, null)
        oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o00oOOO0(byteArrayOf(), 105, builder, null)
        // The calls above fill the builder in turn, and the string returned by this last call is
        // the result.
        return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oO0OOOoO(byteArrayOf(-55), 224, builder)
    }

    val type: Int
        get() = 0
}
