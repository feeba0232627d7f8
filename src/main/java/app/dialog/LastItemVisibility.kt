package app.dialog

import androidx.core.view.isVisible

/**
 * Makes the close text visible once the last tick arrives.
 */
class LastItemVisibility(
    private val dialogHolder: LotteryRedPacketFragment,
    private val totalCount: Long
) : Function1<Long?, Unit> {
    override fun invoke(ticksFinished: Long?) {
        val done = totalCount - 1
        if (ticksFinished == done) {
            val viewBinding = dialogHolder.binding
            viewBinding.lotteryRedPacketCloseIv.isVisible = true
        }
    }
}
