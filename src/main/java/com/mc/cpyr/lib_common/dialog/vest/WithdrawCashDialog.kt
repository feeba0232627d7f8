/*
 * A routed dialog fragment that shows how far a current amount has come toward a maximum. It reads
 * both values from its arguments in onActivityCreated, so arguments must be set before the dialog
 * is shown; otherwise both stay 0. It then builds a title with the maximum figure enlarged and
 * tinted, a tips line ending in the app label, and confirm text that depends on whether the amount
 * has reached the maximum. The same two values then feed the progress layout, while clicks go to
 * listener objects that receive this dialog.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.util.codec.StringDecoder

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.R

import com.alibaba.android.arouter.facade.annotation.Route

import common.utils.ResourceUtils

import app.base.di.baseAppComponent
import app.ui.databinding4.CashProgressBinding3
import app.ui.databinding4.DialogWithdrawCashBinding
import app.dialog.BaseBindingDialogFragment
import app.ui.anim.ViewAnim
import app.util.codec.TextDecoder
import app.util.text.StringBuildHelper
import app.dialog.listeners.WithdrawCashDismissListener
import app.dialog.listeners.WithdrawCopyListener
import app.lifecycle.support.EventDispatcher

/**
 * ARouter can build this dialog by this path instead of by class.
 */
@Route(path = "/cornucopia/fmt/withdraw")
class WithdrawCashDialog : BaseBindingDialogFragment<CashProgressBinding3>() {
    var money: Float = 0f
    var maxMoney: Float = 0f
    /**
     * Color 0 is fully transparent, so only the inflated layout is visible.
     */
    override fun getBackgroundDrawable(): Drawable {
        return ColorDrawable(0)
    }

    /**
     * Width is the screen width minus 74dp in pixels; for example, a 1080px screen at density 3
     * gives 1080 - 222 = 858.
     */
    override fun getDialogWidth(): Int {
        val screenWidth = resources.displayMetrics.widthPixels
        return screenWidth - ResourceUtils.dpToPx(baseAppComponent.application(), 74)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CashProgressBinding3 {
        return DataBindingUtil.inflate<DialogWithdrawCashBinding>(inflater, R.layout.libcommon_dialog_withdraw_cash, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 131))
        arguments?.let {
            money = it.getFloat(StringDecoder.decode(byteArrayOf(), 52))
            maxMoney = it.getFloat(TextDecoder.decode(byteArrayOf(), 233))
        }

        // The maximum is truncated toward zero, so 9.9 becomes "9"; this string is searched for in
        // the title below.
        val moneyValueStr: String = maxMoney.toInt().toString()
        val titleBuilder = StringBuilder()
        StringBuildHelper.appendDecoded(byteArrayOf(), 116, titleBuilder, moneyValueStr)
        val title: String = StringBuildHelper.appendDecodedAndBuild(byteArrayOf(), 254, titleBuilder)
        val textColor: Int = Color.parseColor(TextDecoder.decode(byteArrayOf(), 124))
        val stringBuilder: SpannableString = SpannableString(title)
        if (moneyValueStr != null && textColor != 0) {
            // Only the first occurrence is styled; the span covers the figure's length, so "30" at
            // index 4 spans 4 to 6.
            val index: Int = title.indexOf(moneyValueStr)
            if (index >= 0) {
                // The true flag makes 63 a dip size, so it scales with screen density.
                stringBuilder.setSpan(
                    AbsoluteSizeSpan(63, true),
                    index,
                    index + moneyValueStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                StringBuildHelper.setForegroundSpan(
                    textColor,
                    stringBuilder,
                    index,
                    index + moneyValueStr.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.titleTv!!.text = (stringBuilder)

        // Application label, or an empty string when it cannot be resolved
        val appName: String = try {
            val packageManager: PackageManager = baseAppComponent.application().packageManager
            val packageInfo: PackageInfo =
                packageManager.getPackageInfo(baseAppComponent.application().packageName, 0)
            // A missing label resource throws here and falls into the catch, leaving the label
            // empty.
            val labelRes: Int = packageInfo.applicationInfo!!.labelRes
            baseAppComponent.application().resources.getString(labelRes)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val tipsBuilder = StringBuilder().append(TextDecoder.decode(byteArrayOf(), 201)).append(appName)
        val tipsStr: String = StringBuildHelper.appendDecodedAndBuild(byteArrayOf(), 30, tipsBuilder)
        binding.tipsTv!!.text = (tipsStr)

        // Equality counts as reached, so money 30 with maximum 30 takes the first text.
        if (money >= maxMoney) {
            binding.confirmBtn!!.text = StringDecoder.decode(byteArrayOf(), 204)
        } else {
            binding.confirmBtn!!.text = StringDecoder.decode(byteArrayOf(), 217)
        }

        // The animation is tied to this fragment, so it runs only while the dialog is attached.
        ViewAnim.startZoomAnimation(binding.confirmBtn!!, this)

        binding.confirmBtn!!.setOnClickListener(WithdrawCopyListener(this))
        binding.closeBtn!!.setOnClickListener(WithdrawCashDismissListener(this))

        // The layout gets the raw float amount but an integer maximum, truncated as in the title.
        binding.progressLayout!!.mMoney = money
        binding.progressLayout!!.mMax = maxMoney.toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0

        init {
            // Decoded once at class load; the results are not kept
            StringDecoder.decode(byteArrayOf(), 131)
            TextDecoder.decode(byteArrayOf(), 237)
            TextDecoder.decode(byteArrayOf(), 238)
        }
    }
}
