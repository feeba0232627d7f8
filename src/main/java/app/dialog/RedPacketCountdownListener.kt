package app.dialog

import app.R
import app.ui.databinding4.LotteryRedPacketSucBaseBinding

class RedPacketCountdownListener(val fragment: RedPacketSuccessFragment, val totalCount: Long): (Long) -> Unit {
    override fun invoke(index: Long) {
        (fragment.binding as LotteryRedPacketSucBaseBinding).titleText.text = (totalCount - index - 1).toString()
        if (index == totalCount - 1) {
            (fragment.binding as LotteryRedPacketSucBaseBinding).titleText.isEnabled = true
            (fragment.binding as LotteryRedPacketSucBaseBinding).titleText.text = ""
            (fragment.binding as LotteryRedPacketSucBaseBinding).titleText.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon)
        }
    }
}
