/*
 * Logs a message to the main preference store: text rebuilt from bytes with a running XOR, a
 * decoded separator, the index, then a closing bracket; a null index prints as null.
 */
package app.di.providers

import app.pipe.control.PreferenceStores
import app.util.codec.TextDecoder

object IndexLogFunction : (Int?) -> Unit {

    override fun invoke(index: Int?) {
        val store = PreferenceStores.getMainStore()
        val bytes = byteArrayOf()
        for (position in 18 downTo 1) {
            bytes[position] = (bytes[position].toInt() xor bytes[position - 1].toInt()).toByte()
        }
        bytes[0] = (28 xor bytes[0].toInt()).toByte()
        store
            .log(String(bytes, Charsets.UTF_8) + TextDecoder.decode(byteArrayOf(-98, -59), 190) + index + ']')
    }
}
