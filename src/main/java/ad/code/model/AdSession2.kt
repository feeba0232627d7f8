/*
 * On construction, reads a stored JSON list of preferred keys from SessionManager. It then fills
 * valuesByKey with one of two decoded values per inherited key, depending on whether that key is
 * in the list. toString renders each key as its orderedParams name, or the key itself, plus one of
 * two decoded labels. The label is chosen by comparing lookup(key) with a decoded value.
 */
package ad.code.model

import app.config.online.SessionManager
import app.util.codec.StringCipher
import app.util.codec.StringDecoder
import util.json.gson.GsonUtils

internal class AdSession2: AbstractFieldNamer() {

    override fun toString(): String {
        return keys.joinToString(transform = { key ->
            (orderedParams[key] ?: key) + ":" + if (lookup(key) == StringCipher.decode(byteArrayOf(), 143))
                StringCipher.decode(byteArrayOf(), 118) else StringCipher.decode(byteArrayOf(), 187)
        })
    }

    init {
        // Each byte of the stored key is XOR-chained with the byte before it
        val bytes = byteArrayOf()
        // Counting down means each byte is combined with its predecessor's still-unchanged value.
        for (index in 16 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (196 xor bytes[0].toInt()).toByte()
        // The decoded bytes name the SessionManager entry, and an empty stored string becomes
        // null, so no key counts as preferred.
        val stored = SessionManager.instance.getString(String(bytes, Charsets.UTF_8))
        login(keys, if (stored.isEmpty()) null else GsonUtils.fromJsonList(stored, String::class.java))
    }


    /**
     * Preferred keys are lowercased before matching, but entries of all are not, so only keys
     * already lowercase in all can match. A null list gives every key the second value.
     */
    private fun login(all: List<String>,
                                preferredKeys: Iterable<String>?) {
        val checkableKeys = when (preferredKeys) {
            null -> listOf<String>()
            else -> preferredKeys.map { k -> k.lowercase() }
        }
        for(it in all){
            valuesByKey[it] = if(it in checkableKeys) {
                StringDecoder.decodeStringFromBytes(byteArrayOf(), 99)
            } else {
                StringCipher.decode(byteArrayOf(), 98)
            }
        }
    }

}
