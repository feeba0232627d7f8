/*
 * Holds three mutable strings with value equality. equals compares all three fields, and hashCode
 * folds their hashes the same way, so equal triples hash alike. The no-argument constructor sets
 * every field to an empty string. toString joins the three values with separator pieces produced
 * at run time.
 */
package app.model.holder

import app.util.text.StringBuildHelper

class NamedTriple(
    var first: String,
    var second: String,
    var third: String,
) {
    constructor(): this("", "", "")

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is NamedTriple -> {
            first == other.first
                && second == other.second
                && third == other.third
        }
        else -> {
            false
        }
    }

    /**
     * The usual 31-multiplier fold. The fields are var, so changing one after the object is used
     * as a hash key changes its hash.
     */
    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        result = 31 * result + third.hashCode()
        return result
    }

    /**
     * Each separator comes from a call that takes an empty byte array and a numeric key. The last
     * step appends one more piece and returns the built string.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
            byteArrayOf(),
            194
        )).append(first)
        sb.append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
            byteArrayOf(),
            137
        )).append(second)
        sb.append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(
            byteArrayOf(), 183)).append(third)
        return StringBuildHelper.appendAndBuild(byteArrayOf(-43), 252, sb)
    }
}
