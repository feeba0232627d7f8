package com.mc.cpyr.module_mirorio.databinding

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import app.scratch.databinding.ScratchContentBinding
import app.scratch.databinding.ScratchLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import com.mc.cpyr.scratch.viewmodel.MirorioViewModel

/**
 * The included scratch layout (scratch_layout_mirorio) under the names the scratch page uses. Setting [viewModel]
 * shows its text of the cards left in the layout's award text.
 */
class ScratchLayoutMirorioBinding(val layout: ScratchLayoutBinding) {

    val btnScratch: AppCompatImageButton
        get() = layout.scratchOnButton

    val lottieScratch: LottieAnimationView
        get() = layout.scratchLottieAnim

    val ivGold: AppCompatImageView
        get() = layout.scratchAnimImage

    @Suppress("UNCHECKED_CAST")
    val marqueeView: MarqueeView<String>
        get() = layout.scratchMarqueeView as MarqueeView<String>

    val cbNoRemind: SwitchCompat
        get() = layout.scratchSwitch

    var viewModel: MirorioViewModel? = null
        set(value) {
            field = value
            val owner = layout.lifecycleOwner ?: return
            val awardText = (layout as? ScratchContentBinding)?.awardTextView ?: return
            // the layout's own first binding (no text) goes first, so it does not clear the text set here
            layout.executePendingBindings()
            value?.remainText?.observe(owner, Observer { text -> awardText.text = text })
        }
}
