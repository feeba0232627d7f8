package app.dialog

import androidx.core.view.isVisible

/**
 * Shows the remaining count on each tick; on the last tick clears it and shows the close image.
 */
class CountdownUpdater(
    private val dialogHolder: PhraseSelviNiaDialog,
    private val totalSeconds: Long
) : Function1<Long, Unit> {
    override fun invoke(ticksFinished: Long) {
        val binding = dialogHolder.binding
        val remaining = totalSeconds - ticksFinished - 1
        binding.titleText.text = remaining.toString()
        if (ticksFinished == totalSeconds - 1) {
            val viewBinding = dialogHolder.binding
            viewBinding.titleText.text = ""
            viewBinding.closeImage.isVisible = true
        }
    }
}
