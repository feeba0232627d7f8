/*
 * Handles taps on the small red packet button in lottery list items. It opens an event for indexes
 * 0–2, marks the item not received in both the fragment's list and the view model's info,
 * refreshes that row, shows the reward dialog and asks the view model to update.
 */
package app.lottery.ui.action

import android.view.View
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.award.progress.AwardProgress
import app.resources.LotteryIds
import app.lifecycle.support.EventDispatcher
import app.util.codec.StringDecoder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryItemClickListener @JvmOverloads constructor(
    val fragment: LotteryFragment,
) : OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, index: Int) {
        val eventName: String
        // Taps on any other child view are ignored.
        if (view.id == LotteryIds.lottery_small_red_packet_btn) {
            // An index above 2 opens no event but still updates the item and shows the dialog.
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
            // The index must be valid for the fragment's list here and, when info exists, for the
            // view model's list below.
            fragment.items[index].received = false
            adapter.notifyItemChanged(index)
            // The award is recomputed with false on every tap.
            fragment.showRewardDialog(fragment.items[index].amount, AwardProgress.ensureAward().computeAward(false))
            val actionState = fragment.lotteryViewModel.lotteryInfo.value
            // Without lottery info, only the fragment's copy is changed before updateLotteryInfo
            // runs.
            if (actionState != null) {
                val list = actionState.items
                list[index].received = false
            }
            fragment.lotteryViewModel.updateLotteryInfo()
        }
    }
}
