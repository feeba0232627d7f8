/*
 * Builds a LotteryAwardAdapter over three LotteryAward.Item rows and creates and binds a view
 * holder for each one directly. It then reads each row's button state, button background and icon.
 * The adapter is attached to a RecyclerView during the test and detached at the end.
 */
package app.lottery.ui.award

import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.lottery.ui.action.model.LotteryAward
import app.resources.LotteryDrawables
import app.resources.LotteryIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The lucky wheel's spin-count rewards: a row can be claimed only once its count is reached, and only once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LotteryAwardAdapterTest {

    @Test
    fun buttonFollowsProgressAndClaim() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val rows = mutableListOf(
            LotteryAward.Item(amount = 1, current = 2, total = 5, received = false), // under way
            LotteryAward.Item(amount = 1, current = 10, total = 10, received = true), // reached: to claim
            LotteryAward.Item(amount = 2, current = 15, total = 15, received = false)) // claimed
        val adapter = LotteryAwardAdapter(rows)
        val list = RecyclerView(context).apply { this.adapter = adapter }
        // Each holder is created by hand with a FrameLayout parent and bound at its own index, so
        // no layout pass is needed.
        val shown = rows.indices.map { i ->
            adapter.onCreateViewHolder(FrameLayout(context), adapter.getItemViewType(i)).also { adapter.onBindViewHolder(it, i) }
        }
        val buttons = shown.map { it.getView<View>(LotteryIds.lottery_small_red_packet_btn) }
        // Only the second row is enabled, with current equal to total and received true. The first
        // row is short of its total, and the third, at 15 of 15 with received false, stays
        // disabled.
        assertEquals(listOf(false, true, false), buttons.map { it.isEnabled })
        // Only the third row gets the disabled background. The first row keeps the normal
        // background although its button is disabled.
        assertEquals(listOf(LotteryDrawables.lottery_list_btn_bg, LotteryDrawables.lottery_list_btn_bg, LotteryDrawables.lottery_list_btn_dis_bg),
            buttons.map { shadowOf(it.background).createdFromResId })
        // The third row, whose amount is 2, shows the big red packet icon. The two rows with
        // amount 1 show the small one.
        assertEquals(listOf(LotteryDrawables.lottery_small_red_packet_icon, LotteryDrawables.lottery_small_red_packet_icon,
            LotteryDrawables.lottery_big_red_packet_icon),
            shown.map { shadowOf(it.getView<ImageView>(LotteryIds.lottery_small_red_packet_iv).drawable).createdFromResId })
        list.adapter = null
    }
}
