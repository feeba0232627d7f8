/*
 * Per-tick callback for the gift dialog's gold-reward countdown; it shows the seconds left and, on
 * the final count, turns the title into a clickable close icon.
 */
package app.dialog

import app.R
import app.ui.databinding4.GoldRewardBinding

class CountdownTick(
    private val fragment: GiftBigDialogFragment,
    private val totalSeconds: Long
) : Function1<Long, Unit> {
    override fun invoke(count: Long) {
        // The cast throws if the fragment's binding is not a GoldRewardBinding.
        val binding = fragment.binding as GoldRewardBinding
        // With totalSeconds 4, counts 0 to 3 display 3, 2, 1, then 0.
        binding.titleText.text = (totalSeconds - 1 - count).toString()
        // Last tick: the countdown text turns into a close button
        if (count == totalSeconds - 1) {
            binding.titleText.isEnabled = true
            binding.titleText.text = ""
            binding.titleText.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
