package app.changebg.edit.observer

import stream.base.functions.callback.Callback2

internal object NoOpIntegerConsumer2 : Callback2<Any?> {
    override fun accept(o: Any?) {
        val integer = o as Int?
    }
}
