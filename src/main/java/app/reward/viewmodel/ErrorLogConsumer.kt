/*
 * Logs a Throwable it receives through the view model's logger, with decoded text in front.
 */
package app.reward.viewmodel

import io.reactivex.rxjava3.functions.Consumer
import app.util.codec.ByteStringDecryptor

class ErrorLogConsumer(private val viewModel: RewardViewModel) : Consumer<Any> {
    override fun accept(message: Any) {
        // Any argument that is not a Throwable fails here with ClassCastException.
        val err = message as Throwable
        viewModel.logger.error("${ByteStringDecryptor.decrypt(byteArrayOf(), 216)}${err.message}")
    }

}
