/*
 * Applies a loaded PlayConfig to the view model: it stores the config, copies quality, and
 * publishes muted and a status text built from quality to LiveData.
 */
package app.reward.viewmodel

import app.util.codec.StringDecoder
import app.player.config.PlayConfig
import io.reactivex.rxjava3.functions.Consumer

class LoadSuccessConsumer(private val viewModel: RewardViewModel) : Consumer<Any> {
    override fun accept(message: Any) {
        // A null result takes the default branch, so quality becomes 50 and muted becomes true; a
        // non-null value that is not a PlayConfig throws ClassCastException.
        val config = message as PlayConfig?
        if (config != null) {
            viewModel.config = config
            viewModel.quality = config.quality
            viewModel.mutedLive.value = config.muted
            viewModel.statusLive.value = "${StringDecoder.decryptString(byteArrayOf(), 108)}${viewModel.quality}"
        } else {
            viewModel.config = PlayConfig()
            viewModel.quality = viewModel.config.quality
            viewModel.mutedLive.value = viewModel.config.muted
            viewModel.statusLive.value = "${StringDecoder.decryptString(byteArrayOf(), 17)}${viewModel.quality}"
        }
    }

}
