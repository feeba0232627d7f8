package app.lottery.ui.action

import android.view.View
import app.adapter.base.item.click.listener.ItemChildClickListener
import app.award.progress.AwardProgress
import app.resources.LotteryIds
import app.lifecycle.support.EventDispatcher
import app.util.codec.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryItemClickListener @JvmOverloads constructor(
    val fragment: LotteryFragment,
) : ItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, index: Int) {
        val eventName: String
        if (view.id == LotteryIds.lottery_small_red_packet_btn) {
            if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        eventName = StringDecoder.decryptString(byteArrayOf(), 38)
                        EventDispatcher.instance.open(eventName)
                    }
                } else {
                    eventName = StringDecoder.decryptString(byteArrayOf(), 77)
                    EventDispatcher.instance.open(eventName)
                }
            } else {
                eventName = StringDecoder.decryptString(byteArrayOf(), 88)
                EventDispatcher.instance.open(eventName)
            }
            fragment.items[index].redPacketDone = false
            adapter.notifyItemChanged(index)
            fragment.showRewardDialog(fragment.items[index].prizeId, AwardProgress.computeAward(AwardProgress.ensureAward(), false, 1))
            val actionState = fragment.lotteryViewModel.state.value
            if (actionState != null) {
                val list = actionState.list
                if (list != null) {
                    list[index].redPacketDone = false
                }
            }
            fragment.lotteryViewModel.refresh()
        }
    }
}
