/*
 * Layout groups a grid size, two Phrase bounds, a title and lists of Record and Label values; as a
 * data class, its equality and hash cover all seven properties, including list contents.
 */
package app.metrics.model

import app.phrase.model.Phrase

data class Layout (
    val rows:Int,
    val columns:Int,
    val start: Phrase,
    val end: Phrase,
    val title:String,
    val items: List<Record>,
    val tags: List<Label>

) {


    override fun toString(): String {
        // Each list is appended through its own string form, which calls toString on every Record
        // or Label it holds, in order.
        val builder = StringBuilder()
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 134)).append(rows)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 123)).append(columns)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 126))
            .append(start)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 13))
            .append(end)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 57))
            .append(title)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 29)).append(items)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 80)).append(tags)
        return oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oO0OOOoO(byteArrayOf(104), 65, builder)
    }
}
