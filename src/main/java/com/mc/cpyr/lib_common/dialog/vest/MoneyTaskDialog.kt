/*
 * Shows a dialog with the amount already earned and the cap, reached by its route path. In
 * onActivityCreated the two values are read from the fragment arguments and used in order: they
 * build a tinted title, a subtitle with the remaining amount and the cap highlighted, and the
 * button text, then go to the progress layout. The click listeners receive this fragment. onStop
 * cancels and clears the progress layout's animator, which the view keeps between calls.
 */
package com.mc.cpyr.lib_common.dialog.vest

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.base.di.AppComponentHolder
import app.common.lib.ui.R
import app.ui.anim.ViewAnim
import app.ui.databinding4.CashWithdrawBindingBase
import app.dialog.BaseBindingDialogFragment
import app.dialog.listeners.MoneyTaskClickListener
import app.dialog.listeners.MoneyTaskDismissListener
import app.lifecycle.support.AppProxy
import app.lifecycle.support.EventDispatcher
import app.util.codec.StringDecoder
import app.util.codec.TextSupport
import com.alibaba.android.arouter.facade.annotation.Route
import common.utils.ResourceUtils
import app.util.codec.ByteStrings
import java.util.Locale

@Route(path = "/libcommon/cornucopia/fm/video/dialog")
class MoneyTaskDialog : BaseBindingDialogFragment<CashWithdrawBindingBase>() {

    companion object {
        const val DEFAULT_VALUE = 0

        init {
            StringDecoder.decode(byteArrayOf(), 175)
            StringDecoder.decode(byteArrayOf(), 219)
            StringDecoder.decode(byteArrayOf(), 94)
        }
    }

    var money: Float = 0f //已经赚到的钱
    var maxAmount: Float = 0f //钱的上限
    /**
     * Screen height less 74 dp converted to pixels, so at density 3 on a 2000 px screen the dialog
     * is 2000 - 222 = 1778 px tall.
     */
    override fun getDialogHeight(): Int =
        resources.displayMetrics.heightPixels - ResourceUtils.dpToPx(
            AppComponentHolder.baseAppComponent.getApplication(),
            74
        )

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CashWithdrawBindingBase {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_money_task, container, false, null)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no arguments both fields keep their 0f defaults, and the texts below show zero.
        arguments?.apply {
            money = getFloat(ByteStrings.decode(byteArrayOf(), 83))
            maxAmount = getFloat(StringDecoder.decode(byteArrayOf(), 199))
        }

        EventDispatcher.pushEvent(ByteStrings.decode(byteArrayOf(), 20))
        val prefix = String.format(Locale.getDefault(), StringDecoder.decode(byteArrayOf(), 117), money)
        // titleText equals prefix, so indexOf below returns 0 and the span covers the whole title.
        val titleText = prefix + ""
        val titleColor = Color.parseColor(ByteStrings.decode(byteArrayOf(), 52))
        val titleSpan = SpannableString(titleText)
        // parseColor throws on an unparsable string, so this check only skips the spans when the
        // result is fully transparent black.
        if (titleColor != 0) {
            // Enlarge and tint the formatted text inside the title
            val start = titleText.indexOf(prefix)
            if (start >= 0) {
                // Size 63 is in dip because of the true flag; 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so
                // text typed at either edge is not styled.
                titleSpan.setSpan(AbsoluteSizeSpan(63, true), start, prefix.length + start, 33)
                TextSupport.setColorSpan(titleColor, titleSpan, start, prefix.length + start, 33)
            }
        }
        binding.titleText.text = titleSpan

        // Remaining amount, clamped at zero: cap 10 and money 3.5 give 6.5, while cap 10 and money
        // 12.5 give 0.
        val unCollect = String.format(
            Locale.getDefault(), ByteStrings.decode(byteArrayOf(), 221),
            if (maxAmount >= money) maxAmount - money else 0f
        )
        // toInt truncates, so a cap of 99.9 is shown as 99.
        val max = "${maxAmount.toInt()}"
        val builder = StringBuilder()
        TextSupport.appendDecoded(byteArrayOf(), 193, builder, unCollect)
        val info = builder.append(StringDecoder.decode(byteArrayOf(), 69)).append(max).append('\u5143').toString()
        // Each part is found by its first occurrence in info, so if both strings are equal they
        // tint the same range.
        val highlights = arrayOf<String?>(unCollect, max)
        val infoColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), 248))
        val infoSpan = SpannableString(info)
        if (infoColor != 0) {
            // Tint each highlighted part; stop at the first one that is not found
            for (part in highlights) {
                if (part != null) {
                    val start = info.indexOf(part)
                    if (start < 0) {
                        break
                    }
                    TextSupport.setColorSpan(infoColor, infoSpan, start, part.length + start, 33)
                }
            }
        }
        binding.subtitleText.text = infoSpan

        var actionText = ByteStrings.decode(byteArrayOf(), 17)
        // The extra text is built onto the action label only when isStartLR returns false.
        if (!AppProxy.isStartLR()) {
            actionText = TextSupport.buildDecoded(byteArrayOf(), 12, StringBuilder(), actionText)
        }
        binding.button.text = actionText
        binding.button.setOnClickListener(MoneyTaskClickListener(this))
        binding.imageButton.setOnClickListener(MoneyTaskDismissListener(this))
        // The zoom animation is given the view lifecycle owner rather than the fragment itself.
        ViewAnim.startZoomAnimation(binding.button, viewLifecycleOwner)

        binding.progressLayout.mMoney = money
        // The cap reaches the progress layout truncated to an int, while money keeps its fraction.
        binding.progressLayout.mMax = maxAmount.toInt()
    }

    override fun onBindingCleared() {

    }



    override fun onStop() {
        super.onStop()

        // Cancelling here stops the progress animation while the dialog is not visible, and
        // clearing the field drops the reference.
        with(binding.progressLayout) {
            progressAnimator?.cancel()
            progressAnimator = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getBackgroundDrawable(): Drawable {
        // A transparent window background leaves only the inflated layout visible.
        return ColorDrawable(Color.TRANSPARENT)
    }
}
