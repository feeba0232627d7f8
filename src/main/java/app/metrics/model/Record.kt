/*
 * Record is a mutable row entry whose label must always be passed explicitly, even if null, while
 * level defaults to 0 and may also be set to null.
 */
package app.metrics.model

data class Record(

    var label:String?,
    var level:Int? = 0,
    var visible:Boolean = false,

    var note:String? = null

) {


    override fun toString(): String {
        // A null label, level or note is appended as the text null rather than skipped.
        val builder = StringBuilder()
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 201))
            .append(label)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 115)).append(level)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 78))
            .append(visible)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 85)).append(note)
        return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(byteArrayOf(), 220, builder)
    }

}
