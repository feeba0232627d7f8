/*
 * Base holding an insertion-ordered table of up to four decoded key-to-name pairs and a mutable
 * per-key value map. lookup falls back to a decoded default.
 */
package ad.code.model

import app.util.codec.StringCipher
import app.util.codec.StringDecoder

abstract class ParamMap internal constructor() {

    @JvmField
    val orderedParams: LinkedHashMap<String, String>

    /**
     * Unordered, so any ordered output must iterate keys instead.
     */
    @JvmField
    val valuesByKey: HashMap<String, String>

    @JvmField
    val keys: List<String>

    init {
        orderedParams = linkedMapOf(
                Pair(StringDecoder.decodeStringFromBytes(byteArrayOf(), 166),
                        StringDecoder.decodeStringFromBytes(byteArrayOf(), 213)),
                Pair(StringCipher.decode(byteArrayOf(), 196),
                        StringCipher.decode(byteArrayOf(), 246)),
                Pair(StringDecoder.decodeStringFromBytes(byteArrayOf(), 49),
                        StringCipher.decode(byteArrayOf(), 110)),
                Pair(StringDecoder.decodeStringFromBytes(byteArrayOf(), 198),
                        StringCipher.decode(byteArrayOf(), 114)))
        valuesByKey = HashMap()
        // toList copies the key order once, so later changes to orderedParams do not reach keys.
        keys = orderedParams.keys.toList()
    }

    fun lookup(key: String): String {
        // Falls back to a fixed default when no non-empty value is stored
        return valuesByKey[key].takeIf { it.orEmpty().isNotEmpty() } ?: StringCipher.decode(byteArrayOf(), 55)
    }
}
