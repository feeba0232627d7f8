package app.dialog

import androidx.core.view.isVisible

/**
 * Makes titleText visible once the last tick arrives.
 */
class LastItemVisibility(
    private val dialogHolder: LotteryRedPacketDialog,
    private val totalCount: Long
) : Function1<Long?, Unit> {
    override fun invoke(ticksFinished: Long?) {
        val done = totalCount - 1
        if (ticksFinished == done) {
            val viewBinding = dialogHolder.binding
            viewBinding.titleText.isVisible = true
        }
    }
}
