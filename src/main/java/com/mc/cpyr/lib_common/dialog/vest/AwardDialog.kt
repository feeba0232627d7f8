/*
 * Shows a reward dialog, reachable through an ARouter route, that offers an amount scaled by the
 * current AwardProgress level and lets the user watch a rewarded ad to collect it. Launch
 * arguments set the base amount and a mode. Mode 1 is the offer state and mode 2 the collected
 * state, and a successful ad moves mode 1 to mode 2. onActivityCreated does the wiring: it reads
 * the arguments, opens an event or registers a source listener, places a Lottie overlay after
 * layout, and fills the title, price and subtitle through updateButtonState, refreshPrice and
 * setPriceText.
 */
package com.mc.cpyr.lib_common.dialog.vest

import app.util.codec.StringDecoder
import common.utils.ResourceUtils
import app.util.codec.TextCodec
import app.util.codec.TextHelper
import app.lifecycle.support.EventDispatcher
import app.lifecycle.support.AppProxy
import com.mc.cpyr.lib_common.R
import androidx.databinding.DataBindingUtil
import app.ui.databinding4.AwardDialogBinding
import app.ui.databinding4.CountDownDialogBinding
import app.award.progress.AwardProgress
import app.anim.transition.LottieOverlayConfig
import app.anim.transition.AliasName as ModelSourceTracker
import app.anim.transition.ToastUtils
import app.dialog.BaseBindingDialogFragment
import ads.rewardvideo.impl.RewardAdLoader
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnNextLayout
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/libcommon/cornucopia/fm/award")
class AwardDialog : BaseBindingDialogFragment<CountDownDialogBinding>() {

    /**
     * Base reward amount from the arguments; it stays 0f when the argument is absent.
     */
    private var baseAmount = 0f
    /**
     * Level read from AwardProgress in onActivityCreated; it scales baseAmount both for display
     * and for the progress added after an ad.
     */
    private var multiplier = 1
    /**
     * 1 shows the ad button and multiplied amounts, 2 hides that button and is treated as the
     * opened state; the ad callback writes 2 here so later refreshes take the mode-2 branches.
     */
    private var mode = 1

    /**
     * Created lazily on its first use inside the layout callback, then handed to showLottie.
     */
    private val awardModel: LottieOverlayConfig by lazy {
        LottieOverlayConfig()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): CountDownDialogBinding {
        return DataBindingUtil.inflate<AwardDialogBinding>(inflater, R.layout.libcommon_dialog_award, parent, false)
    }

    override fun onBindingCleared() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Get params
        arguments?.apply {
            // Passing the current field as the default keeps 0f if the key is missing.
            baseAmount = getFloat(StringDecoder.decode(byteArrayOf(), 2), baseAmount)
            mode = getInt(StringDecoder.decode(byteArrayOf(), 208), 1)
        }

        // Init source control
        if (1 == mode) {
            EventDispatcher.instance.open(TextCodec.decode(byteArrayOf(), 69))
        } else {
            ModelSourceTracker.setSourceListener(SourceStatusHandler)
        }
        multiplier = AwardProgress.getInstance().getCurrentLevel()

        // Add lottie animation on next layout
        binding.rootLayout.doOnNextLayout {
            val q = (binding.closeButton.width / 2 - ResourceUtils.dp2px(requireActivity(), 40))
            val m = ResourceUtils.dp2px(requireActivity(), 10)
            LottieOverlayConfig.showLottie(awardModel, binding.rootLayout, binding.closeButton, q, m)
        }

        // Close button control
        binding.countDownView.setOnClickListener {
            // Replaces any earlier listener: mode 1 opens one event for every source, and
            // otherwise only ordinals 3, 4, 5 and 9 open an event while the rest are ignored.
            ModelSourceTracker.setSourceListener { source ->
                if (1 == mode) {
                    EventDispatcher.instance.open(TextCodec.decode(byteArrayOf(), 153))
                } else {
                    when (source.ordinal) {
                        3 -> {
                            EventDispatcher.instance.open(TextCodec.decode(byteArrayOf(), 75))
                        }
                        4 -> {
                            EventDispatcher.instance.open(TextCodec.decode(byteArrayOf(), 39))
                        }
                        5 -> {
                            EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 81))
                        }
                        9 -> {
                            val bytes = byteArrayOf()
                            var index = 25
                            while (index >= 1) {
                                val previous = index - 1
                                bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
                                index = previous
                            }
                            bytes[0] = (4 xor bytes[0].toInt()).toByte()
                            EventDispatcher.instance.open(String(bytes, Charsets.UTF_8))
                        }
                    }
                }
            }
            // Uses the same -3 code as the mode-2 close path before dismissing.
            setResultCode(-3)
            dismissAllowingStateLoss()
        }

        // Top title
        val isOpenVip = 2 == mode
        AwardProgress.getInstance().getDisplayText(baseAmount * 2)
        // True only when the dialog was launched directly in mode 2.
        updateButtonState(isOpenVip)

        // Set price text
        refreshPrice(false)
        val progress = AwardProgress.getInstance()
        progress.refresh()
        setPriceText(progress.getDisplayText(progress.getProgress()))
        // In mode 2 this only installs SourceActionHandler and closes; otherwise it shows a
        // rewarded ad and reacts to the status ordinal.
        binding.closeButton.setOnClickListener {
            if (2 == mode) {
                ModelSourceTracker.setSourceListener(SourceActionHandler)
                setResultCode(-3)
                dismissAllowingStateLoss()
            } else {
                // starting get ad
                EventDispatcher.instance.open(TextCodec.decode(byteArrayOf(), 208))
                RewardAdLoader.showAd(StringDecoder.decode(byteArrayOf(), 71), childFragmentManager) { status ->
                    when (status.ordinal) {
                        // Ordinal 5 switches to mode 2 before refreshPrice so the button text
                        // hides; with baseAmount 0.5 and multiplier 3, v is 1.5, which is both
                        // shown and added to progress.
                        5 -> {
                            mode = 2
                            updateButtonState(true)
                            val v = baseAmount * multiplier
                            refreshPrice(true)
                            val current = AwardProgress.getInstance()
                            current.refresh()
                            setPriceText(current.getDisplayText(current.getProgress()))
                            // The progress is added after the subtitle is set, so the subtitle
                            // shows the progress from before this reward.
                            AwardProgress.getInstance().addProgress(v)
                        }
                        // Ordinal 7 shows an error toast anchored to the close button; other
                        // statuses do nothing.
                        7 -> {
                            ToastUtils.showToast(
                                getString(R.string.get_award_err),
                                binding.closeButton
                            )
                        }
                    }
                }
            }
        }

        // Load ad into container
        RewardAdLoader.loadAd(StringDecoder.decode(byteArrayOf(), 16), binding.container, this) { }
    }

    fun setPriceText(value: String) {
        binding.subtitleText.text = TextCodec.decode(byteArrayOf(), 179) + value + ""
    }

    /**
     * True clears the title's compound drawables; false appends extra text when
     * AppProxy.isStartLR() returns false.
     */
    fun updateButtonState(isOpenVip: Boolean) {
        when (isOpenVip) {
            true  -> {
                binding.titleText.text = TextCodec.decode(byteArrayOf(), 121)
                binding.titleText.setCompoundDrawables(null, null, null, null)
            }
            false -> {
                var text = TextCodec.decode(byteArrayOf(), 250)
                if (!AppProxy.isStartLR()) {
                    val builder = StringBuilder()
                    text = TextHelper.joinDecoded(byteArrayOf(), 12, builder, text)
                }
                binding.titleText.text = text
            }
        }
    }

    /**
     * With baseAmount 0.5 and multiplier 3, mode 1 shows 1.5 and mode 2 shows 0.5 unless isOpenVip
     * forces the multiplied 1.5.
     */
    fun refreshPrice(isOpenVip: Boolean) {
        val amountText = if (1 == mode) {
            AwardProgress.getInstance().getDisplayText(baseAmount * multiplier)
        } else {
            AwardProgress.getInstance().getDisplayText(baseAmount)
        }
        val tempText = if (isOpenVip) {
            AwardProgress.getInstance().getDisplayText(baseAmount * multiplier)
        } else {
            amountText
        }
        val visible = 1 == mode
        binding.buttonText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.buttonText.text = StringDecoder.decode(byteArrayOf(), 134) + baseAmount + ""

        val tip = when (1 == mode) {
            true -> StringDecoder.decode(byteArrayOf(), 218)
            else -> StringDecoder.decode(byteArrayOf(), 72)
        } + tempText + "元"
        val messageText = SpannableString(tip)
        // Color.parseColor throws IllegalArgumentException on an unrecognised string, and a parsed
        // 0 skips all styling.
        val color = Color.parseColor(StringDecoder.decode(byteArrayOf(), 246))
        if (color != 0) {
            // Only the first match of the amount is enlarged to 39dp and coloured; if it is not
            // found, the text stays plain.
            val index = tip.indexOf(tempText, 0, ignoreCase = false)
            if (index >= 0) {
                messageText.setSpan(
                    AbsoluteSizeSpan(39, true),
                    index,
                    index + tempText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                TextHelper.setColorSpan(
                    color,
                    messageText,
                    index,
                    index + tempText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.messageText.text = messageText
    }

    /**
     * Cancelling and clearing the countdown timer before super stops it from ticking against a
     * destroyed view.
     */
    override fun onDestroyView() {
        val view = binding.countDownView
        val timer = view.timer
        timer?.cancel()
        view.timer = null
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 42)
            TextCodec.decode(byteArrayOf(), 235)
            StringDecoder.decode(byteArrayOf(), 237)
        }
    }
}
