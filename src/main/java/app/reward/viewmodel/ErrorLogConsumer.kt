package app.reward.viewmodel

import reactive.stream.core.functions.Callback2
import app.util.codec.ByteStringDecryptor

class ErrorLogConsumer(private val viewModel: RewardViewModel) : Callback2<Any> {
    override fun accept(message: Any?) {
        val err = message as Throwable
        viewModel.logger.error("${ByteStringDecryptor.decrypt(byteArrayOf(), 216)}${err.message}")
    }

}
