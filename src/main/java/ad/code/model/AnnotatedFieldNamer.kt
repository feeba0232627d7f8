/*
 * Supplies Gson with the JSON name for each field. A field carrying a MemberTag annotation has its
 * tag value mapped to a key name, and any other field keeps its Java name. translateName runs the
 * tag value through lookups in a fixed order: a built-in table, then ExtraKeys.lookup, then three
 * more built-in tables, stopping at the first non-null answer. Each built-in entry matches the
 * value's hash code, confirms with an equality test, then builds the key name from a byte array by
 * an XOR pass and UTF-8 decoding.
 */
package ad.code.model

import app.base.util.ext.collection.arrays.toIterable
import app.core.shared.common.keys.ExtraKeys
import com.google.gson.FieldNamingStrategy
import java.lang.reflect.Field

/**
 * Hook [field name](java.lang.reflect.Field#getName()) according [annotation](MemberTag).
 */
internal class AnnotatedFieldNamer : FieldNamingStrategy {

    /**
     * Gson asks this for each field it binds, and the returned string becomes that field's JSON
     * property name for both reading and writing.
     */
    override fun translateName(field: Field): String {
        for (annotation in field.declaredAnnotations.toIterable()) {
            // Other annotations are passed over; only MemberTag carries a value to map.
            if (annotation is MemberTag) {
                val value = annotation.value
                // Each table is tried in turn; the first one that knows the value wins.
                var keyName = when (value.hashCode()) {
                    // The hash code branch only narrows the candidates cheaply. The equality test
                    // is still needed because different strings can share a hash code, and a hash
                    // match with unequal text yields null so the next lookup runs.
                    97 -> if (value == oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 27)) {
                        val bs = byteArrayOf()
                        // The start index must be the array's last index, since the loop reads and
                        // writes bs[i] from there down to 1.
                        var i = 12
                        // The pass runs from the end toward the front so that bs[i - 1] is still
                        // the unchanged byte when it is combined into bs[i]. For example, [3, 5,
                        // 6] becomes [3, 6, 3], while a front-to-back pass would give [3, 6, 0].
                        while (i >= 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            i--
                        }
                        // Index 0 has no earlier byte, so it is combined with a per-entry constant
                        // instead; with a constant of 16 and a first byte of 3, the result is 19.
                        bs[0] = (145 xor bs[0].toInt()).toByte()
                        // The altered bytes are read as UTF-8, so a multi-byte character makes the
                        // string shorter than the array.
                        String(bs, Charsets.UTF_8)
                    } else null
                    // Every entry in these tables follows the pattern above and differs only in
                    // the hash code, the comparison value, the start index and the constant for
                    // index 0.
                    98 -> if (value == O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 210)) {
                        val bs = byteArrayOf()
                        var i = 10
                        while (i >= 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            i--
                        }
                        bs[0] = (181 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else null
                    99 -> if (value == oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 40)) {
                        val bs = byteArrayOf()
                        var i = 9
                        while (i >= 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            i--
                        }
                        bs[0] = (190 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else null
                    100 -> if (value == O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 225)) {
                        val bs = byteArrayOf()
                        var i = 10
                        while (i >= 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                            i--
                        }
                        bs[0] = (156 xor bs[0].toInt()).toByte()
                        String(bs, Charsets.UTF_8)
                    } else null
                    else -> null
                }
                // ExtraKeys.lookup is consulted only when the first table gives no answer, so a
                // value known to both takes the first table's name.
                if (keyName == null) {
                    keyName = ExtraKeys.lookup(value)
                    if (keyName == null) {
                        // Each of the remaining three tables runs only if every earlier lookup,
                        // ExtraKeys included, returned null.
                        keyName = when (value.hashCode()) {
                            3459 -> if (value == oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 206)) {
                                val bs = byteArrayOf()
                                var i = 8
                                while (i >= 1) {
                                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                    i--
                                }
                                bs[0] = (138 xor bs[0].toInt()).toByte()
                                String(bs, Charsets.UTF_8)
                            } else null
                            3490 -> if (value == oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 216)) {
                                val bs = byteArrayOf()
                                var i = 13
                                while (i >= 1) {
                                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                    i--
                                }
                                bs[0] = (109 xor bs[0].toInt()).toByte()
                                String(bs, Charsets.UTF_8)
                            } else null
                            3521 -> if (value == O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 45)) {
                                val bs = byteArrayOf()
                                var i = 8
                                while (i >= 1) {
                                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                    i--
                                }
                                bs[0] = (61 xor bs[0].toInt()).toByte()
                                String(bs, Charsets.UTF_8)
                            } else null
                            else -> null
                        }
                        if (keyName == null) {
                            keyName = when (value.hashCode()) {
                                3552 -> if (value == O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 210)) {
                                    val bs = byteArrayOf()
                                    var i = 10
                                    while (i >= 1) {
                                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                        i--
                                    }
                                    bs[0] = (230 xor bs[0].toInt()).toByte()
                                    String(bs, Charsets.UTF_8)
                                } else null
                                3583 -> if (value == O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 194)) {
                                    val bs = byteArrayOf()
                                    var i = 6
                                    while (i >= 1) {
                                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                        i--
                                    }
                                    bs[0] = (158 xor bs[0].toInt()).toByte()
                                    String(bs, Charsets.UTF_8)
                                } else null
                                else -> null
                            }
                            if (keyName == null) {
                                keyName = when (value.hashCode()) {
                                    3614 -> if (value == O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 48)) {
                                        val bs = byteArrayOf()
                                        var i = 7
                                        while (i >= 1) {
                                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                            i--
                                        }
                                        bs[0] = (133 xor bs[0].toInt()).toByte()
                                        String(bs, Charsets.UTF_8)
                                    } else null
                                    3645 -> if (value == O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 54)) {
                                        val bs = byteArrayOf()
                                        var i = 8
                                        while (i >= 1) {
                                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                                            i--
                                        }
                                        bs[0] = (26 xor bs[0].toInt()).toByte()
                                        String(bs, Charsets.UTF_8)
                                    } else null
                                    else -> null
                                }
                            }
                        }
                    }
                }
                // The first MemberTag whose value maps to a name decides; an unmatched tag lets
                // the loop go on to the field's remaining annotations.
                if (keyName != null) return keyName
            }
        }
        // A field with no MemberTag, or whose tag value no lookup knows, keeps its declared Java
        // name as the JSON key.
        return field.name
    }
}
