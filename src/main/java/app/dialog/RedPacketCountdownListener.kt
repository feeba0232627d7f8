/*
 * Counts down on a red-packet success screen's close text. On the final tick it clears the number,
 * enables the text and sets the close icon as its background.
 */
package app.dialog

import app.R
import app.ui.databinding4.LotteryRedPacketSucBaseBinding

class RedPacketCountdownListener(val fragment: RedPacketSuccessFragment, val totalCount: Long): (Long) -> Unit {
    override fun invoke(index: Long) {
        (fragment.binding as LotteryRedPacketSucBaseBinding).closeText.text = (totalCount - index - 1).toString()
        if (index == totalCount - 1) {
            (fragment.binding as LotteryRedPacketSucBaseBinding).closeText.isEnabled = true
            (fragment.binding as LotteryRedPacketSucBaseBinding).closeText.text = ""
            (fragment.binding as LotteryRedPacketSucBaseBinding).closeText.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
