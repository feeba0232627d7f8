/*
 * Casts each value to Int? and discards it; other types throw.
 */
package app.changebg.edit.observer

import io.reactivex.rxjava3.functions.Consumer

internal object NoOpIntegerConsumer2 : Consumer<Any> {
    override fun accept(o: Any) {
        val integer = o as Int?
    }
}
