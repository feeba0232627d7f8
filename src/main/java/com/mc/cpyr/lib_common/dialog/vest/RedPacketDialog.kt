/*
 * Shows a full-height dialog with a transparent background that reports a red-packet reward and
 * progress toward a target. onActivityCreated reads three values from the fragment arguments into
 * fields. It uses them to fill the title, an animated amount view, the subtitle and the progress
 * layout. It also hands the dialog to the listener objects on the action and close buttons. onStop
 * later cancels and clears the progress layout's animator.
 */
package com.mc.cpyr.lib_common.dialog.vest

import O000OOO0.oo0O0O.oOooo0Oo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.di.AppComponentHolder
import animation.lifecycle.AnimatorController
import app.award.progress.AwardProgress
import androidx.databinding.DataBindingUtil
import app.R
import app.ui.databinding4.CashProgressBinding4
import app.ui.databinding4.RedPacketRewardBinding
import app.dialog.BaseBindingDialogFragment
import app.dialog.listeners.RedPacketCancelListener
import app.dialog.listeners.RedPacketDismissListener
import app.dialog.listeners.RedPacketLiveDataObserverInit
import app.ui.anim.ViewAnim
import app.util.codec.StringCipher
import app.util.codec.StringAssembler
import com.alibaba.android.arouter.facade.annotation.Route
import common.utils.ResourceUtils

/**
 * 发红包阶段性进度条
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
class RedPacketDialog : BaseBindingDialogFragment<CashProgressBinding4>() {
    /**
     * Reward amount from the arguments; exactly 0 selects the plain title instead of the
     * highlighted one.
     */
    private var amount = 0f
    /**
     * Value animated into amountText and also handed to the progress layout.
     */
    private var money = 0f
    private var maxProgress = 0

    override fun getDialogHeight(): Int {
        // Screen height minus 74 dp; for example, 2340 px at density 3 gives 2340 − 222 = 2118 px.
        val baseHeight = resources.displayMetrics.heightPixels
        return baseHeight - ResourceUtils.dpToPx(AppComponentHolder.baseAppComponent.application(), 74)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CashProgressBinding4 {
        return DataBindingUtil.inflate<RedPacketRewardBinding>(inflater, R.layout.libcommon_dialog_red_packet, container, false)
    }

    override fun onBindingCleared() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments all three fields keep 0, so the dialog takes the zero-amount title
        // branch.
        arguments?.let {
            amount = it.getFloat(oOooo0Oo.ooOo0o00(byteArrayOf(), 109))
            money = it.getFloat(oOooo0Oo.ooOo0o00(byteArrayOf(), 213))
            maxProgress = it.getInt(StringCipher.decode(byteArrayOf(), 33))
        }

        with(binding) {
            if (amount == DEFAULT_ZERO.toFloat()) {
                titleText.setText(StringCipher.decode(byteArrayOf(), 49))
            } else {
                val awardAmount = AwardProgress.ensureAward().getDisplayText(amount)
                val s = StringAssembler.joinWith(byteArrayOf(), 194, StringBuilder(), awardAmount)
                val color = Color.parseColor(oOooo0Oo.ooOo0o00(byteArrayOf(), 103))
                val spannableString = SpannableString(s)
                //设置局部颜色
                if (color != 0) {
                    // Locates the formatted amount inside the assembled text so only that
                    // substring is styled; if it is not found (-1), the text is shown without
                    // spans.
                    val start: Int = s.indexOf(awardAmount)
                    if (start >= 0) {
                        val end = start + awardAmount.length
                        // The size span uses 15 with dip=true, so it scales with density; both
                        // spans cover [start, end), and the exclusive flags stop them from
                        // spreading to text inserted at either edge.
                        spannableString.setSpan(
                            AbsoluteSizeSpan(15, true),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableString.setSpan(
                            BackgroundColorSpan(color),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                titleText.text = spannableString
            }

            // Runs the amount animation on amountText for 1000 ms with 66.01f and money as its
            // other arguments, bound to the view lifecycle owner.
            AnimatorController(
                viewLifecycleOwner,
                RedPacketLiveDataObserverInit(this@RedPacketDialog)
            ).animateView(amountText, 1000L, 66.01f, money)

            subtitleText.text = StringAssembler.join(
                byteArrayOf(), 68,
                StringBuilder().append('\u6ee1').append(maxProgress)
            )

            actionButton.text = oOooo0Oo.ooOo0o00(byteArrayOf(), 195)
            actionButton.setOnClickListener(RedPacketCancelListener(this@RedPacketDialog))
            closeButton.setOnClickListener(RedPacketDismissListener(this@RedPacketDialog))

            ViewAnim.startZoomAnimation(actionButton, this@RedPacketDialog)

            progressLayout.mMoney = money
            progressLayout.mMax = maxProgress
        }
    }

    override fun onStop() {
        super.onStop()
        binding.apply {
            this.progressLayout.let {
                // Cancelling and then nulling stops any running progress animation when the dialog
                // stops, so it is not left running while the dialog is off screen.
                it.progressAnimator?.cancel()
                it.progressAnimator = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
