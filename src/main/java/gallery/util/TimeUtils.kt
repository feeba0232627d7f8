/*
 * Counts whole days since a millisecond timestamp, rounding partial days up.
 */
package gallery.util

object TimeUtils {
    init {
        // Results are discarded
        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 81)
        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 66)
        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 140)
    }

    @JvmStatic
    fun daysSince(timestamp: Long?): Int {
            return if (timestamp != null) {
                val millisSince = System.currentTimeMillis() - timestamp
                // A day is 86,400,000 ms. For example, 1.5 days elapsed gives 2. A future
                // timestamp 0.5 days ahead gives 0, and one 1.5 days ahead gives -1.
                Math.ceil(millisSince.toDouble() / (1000f * 3600 * 24)).toInt()
            } else {
                // A null timestamp counts as zero days.
                0
            }
        }
}
