package app.reward.viewmodel

import reactive.stream.core.functions.Callback2

object NoOpConsumer : Callback2<Any> {
    override fun accept(message: Any?) {
    }

}
