package app.changebg.edit.observer

import stream.base.functions.callback.Callback2

internal object NoOpIntegerConsumer : Callback2<Any?> {
    override fun accept(o: Any?) {
        val integer = o as Int?
    }
}
