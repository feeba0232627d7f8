/*
 * Snapshot is a module-internal pair of a Progress and a Stamp; its toString nests both of their
 * string forms between segments returned by calls.
 */
package app.metrics.model

internal data class Snapshot (

    val progress: Progress,
    val stamp: Stamp

) {

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 198))
            .append(progress)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 190)).append(stamp)
        return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(byteArrayOf(), 219, builder)
    }

}
