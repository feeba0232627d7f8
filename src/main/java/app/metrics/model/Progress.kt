/*
 * Progress tracks a count, offset and size against a limit, stamped with its creation time;
 * Snapshot pairs it with a Stamp.
 */
package app.metrics.model

import java.util.Date

data class Progress(

    // A fixed start time in epoch milliseconds that never changes once set
    val startTime:Long = Date().time,

    // Default of 50
    val limit:Int = 50,

    var count:Int = 0,

    var offset:Int = 0,

    var size:Int = 0

) {


    override fun toString(): String {
        // Because startTime is set at construction, two otherwise equal Progress objects made in
        // different milliseconds compare unequal; copy() keeps the existing startTime unless a new
        // one is passed.
        val builder = StringBuilder()
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 49)).append(startTime)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 112))
            .append(limit)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 168)).append(count)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 244)).append(offset)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 34)).append(size)
        return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(byteArrayOf(), 91, builder)
    }
}
