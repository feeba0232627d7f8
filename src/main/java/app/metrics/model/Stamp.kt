/*
 * Stamp records a major and minor number with a timestamp read from the system clock when each
 * instance is built, unless one is supplied.
 */
package app.metrics.model

internal data class Stamp(

    var major: Int = 0,
    var minor: Int = 0,
    var timestamp: Long = System.currentTimeMillis()

) {


    override fun toString(): String {
        // Fields are appended in declaration order: major, minor, then timestamp.
        val builder = StringBuilder()
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 83)).append(major)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 169)).append(minor)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 204))
            .append(timestamp)
        return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(byteArrayOf(), 183, builder)
    }

}
