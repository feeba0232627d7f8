/*
 * Builds a map of decoded string pairs once, when the object is first used. Lookups return the
 * mapped value, or the key itself when it is absent.
 */
package app.core.tasks

import java.util.HashMap
import app.util.codec.StringDecoder

/** A fixed key-to-key table, read as StringTable.lookup(key). */
object StringTable {

private val table: HashMap<String, String> = hashMapOf(
    StringDecoder.decryptString(byteArrayOf(), 99) to
        StringDecoder.decryptString(byteArrayOf(), 125),
    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 125) to
        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 117),
    StringDecoder.decryptString(byteArrayOf(), 168) to
        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 62),
    StringDecoder.decryptString(byteArrayOf(), 140) to
        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 106),
)

/**
 * JvmStatic lets Java callers call lookup directly on StringTable. A key with no mapping comes
 * back unchanged, so the result is never null.
 */
@JvmStatic
fun lookup(key: String): String =
    table[key] ?: key
}
