/*
 * Handles a failed config load by falling back to a new default PlayConfig, pushing its values to
 * the view model's fields and LiveData, then logging the error.
 */
package app.reward.viewmodel

import app.player.config.PlayConfig
import io.reactivex.rxjava3.functions.Consumer
import app.util.codec.ByteStringDecryptor

class LoadErrorConsumer(private val viewModel: RewardViewModel) : Consumer<Any> {
    override fun accept(message: Any) {
        val err = message as Throwable
        viewModel.config = PlayConfig()
        // This reads the config assigned just above, so quality becomes the default 50.
        viewModel.quality = viewModel.config.quality
        viewModel.mutedLive.value = viewModel.config.muted
        viewModel.statusLive.value = "${ByteStringDecryptor.decrypt(byteArrayOf(), 143)}${viewModel.quality}"
        viewModel.logger.error("${ByteStringDecryptor.decrypt(byteArrayOf(), 195)}${err.message}")
    }

}
