/*
 * Consumes a value by casting it to Disposable, then logs to the main preference store a text
 * rebuilt from bytes with a running XOR.
 */
package app.di.providers

import app.pipe.control.PreferenceStores
import io.reactivex.rxjava3.disposables.Disposable
import ad.callback.Consumer

object AdLogConsumer : Consumer<Any> {

    override fun accept(value: Any?) {
        val disposable = value as Disposable?
        val store = PreferenceStores.getMainStore()
        val bytes = byteArrayOf()
        // Goes backward so each byte is combined with its predecessor before that predecessor
        // changes.
        for (index in 26 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (35 xor bytes[0].toInt()).toByte()
        store.log(String(bytes, Charsets.UTF_8))
    }
}
