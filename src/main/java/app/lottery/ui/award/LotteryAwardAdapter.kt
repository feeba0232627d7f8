/*
 * Fills one list row per award item. Each row gets a coloured progress title, a claim button whose
 * look and enabled state follow the item, an icon chosen by amount, and a subtitle showing the
 * total. Taps on the button reach the adapter's child-click listener.
 */
package app.lottery.ui.award

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import app.resources.LotteryColors
import app.resources.LotteryDrawables
import app.resources.LotteryIds
import app.resources.LotteryLayouts
import app.lottery.ui.action.model.LotteryAward
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LotteryAwardAdapter(list: MutableList<LotteryAward.Item>) :
    BaseQuickAdapter<LotteryAward.Item, BaseViewHolder>(
        LotteryLayouts.lottery_layout_lottery_award, list
    ) {

    init {
        // Registering this id lets the base adapter pass taps on the button to the child-click
        // listener.
        addChildClickViewIds(LotteryIds.lottery_small_red_packet_btn)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryAward.Item) {
        val current = item.current
        val total = item.total
        // The title is the amount, then the helper string for key 113, then current/total. For
        // example, amount 5, current 3 and total 10 give 5, that string, then 3/10.
        val title = "${item.amount}${
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 113)
        }${current}/${total}"
        val spannable = SpannableString(title)
        // Colour the part of the title that follows the marker
        if (current == total) {
            // If indexOf finds no marker it returns -1, so the span starts at 0 and colours the
            // whole title.
            val index = title.indexOf(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 113))
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, LotteryColors.lottery_item_color)
                ), index + 1, title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            val index = title.indexOf(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 35))
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(context, LotteryColors.black_999999)
                ), index + 1, title.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(LotteryIds.lottery_small_red_packet_title, spannable)
        val btn_id = LotteryIds.lottery_small_red_packet_btn
        // A received item keeps the button enabled with the key-28 text. An unreceived item is
        // always disabled: a finished one gets the disabled background and key-11 text, and any
        // other keeps the normal background with key-54 text.
        if (item.received) {
            holder.setBackgroundResource(btn_id, LotteryDrawables.lottery_list_btn_bg)
                .setText(
                    btn_id,
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 28)
                )
                .setEnabled(btn_id, true)
        } else {
            if (current == total) {
                holder.setBackgroundResource(btn_id, LotteryDrawables.lottery_list_btn_dis_bg)
                    .setText(
                        btn_id,
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 11)
                    )
                    .setEnabled(btn_id, false)
            } else {
                holder.setBackgroundResource(btn_id, LotteryDrawables.lottery_list_btn_bg)
                    .setText(btn_id, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 54))
                    .setEnabled(btn_id, false)
            }
        }
        // Only an amount of exactly 1 gets the small icon; every other amount, including 0, gets
        // the big one.
        if (item.amount == 1) {
            holder.setImageResource(
                LotteryIds.lottery_small_red_packet_iv, LotteryDrawables.lottery_small_red_packet_icon
            )
        } else {
            holder.setImageResource(
                LotteryIds.lottery_small_red_packet_iv, LotteryDrawables.lottery_big_red_packet_icon
            )
        }
        // The subtitle places the item's total between the helper strings for keys 45 and 156.
        val subtitle =
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 45) + item.total +
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 156)
        holder.setText(LotteryIds.lottery_small_red_packet_sub_title, subtitle)
    }
}
