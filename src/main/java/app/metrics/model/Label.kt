/*
 * Label holds a required name plus a mutable index and enabled flag; its toString appends each
 * field after a segment returned by a call, then hands the builder to a final call whose result it
 * returns.
 */
package app.metrics.model

data class Label(

    var index:Int = 0,
    val name:String,
    var enabled:Boolean = false

) {


    override fun toString(): String {
        val builder = StringBuilder()
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 157)).append(index)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 231))
            .append(name)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 228)).append(enabled)
        return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooO0Oo0o(byteArrayOf(), 58, builder)
    }
}
