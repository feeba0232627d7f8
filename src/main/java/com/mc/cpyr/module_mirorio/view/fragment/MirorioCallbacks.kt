package com.mc.cpyr.module_mirorio.view.fragment

import android.view.View
import app.anim.transition.DimensionUtils
import app.anim.transition.LottieOverlayConfig
import app.anim.transition.ToastUtils
import app.dialog.RedPacketSuccessFragment
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import cn.kfandroidqf.kztctssquare.R

/** The gold counter of the toolbar follows the value animation of the page. */
typealias AnimValueObserver<T> = app.mirorio.ui.overlay.WalletBalanceObserver<T>

/** At the end of the gold flight: hides the gold and scratches on when the page scratches by itself. */
typealias GoldFlyEndCallback = app.mirorio.ui.overlay.MirorioAnimatorListener

/** The award video of every fourth card: a watched video pays the card's award, a failed one says so. */
class AwardDialogCallback(
    private val fragment: MirorioFragment,
    private val type: GameAwardType
) : (AdStatus) -> Unit {
    override fun invoke(status: AdStatus) {
        when (status) {
            AdStatus.REWARD -> fragment.scratchViewModel.postAward(type)
            AdStatus.ERROR -> ToastUtils.showToast(fragment.getString(R.string.get_award_err))
            else -> {}
        }
    }
}

/**
 * The chance (red packet) dialog closed: -1 opens the red packet of [amount] gold; any other result goes on with the
 * game (scratches on when the page scratches by itself) and shows the gold.
 */
class ChanceDialogCallback(
    private val fragment: MirorioFragment,
    private val amount: Float
) : (Int) -> Unit {
    override fun invoke(result: Int) {
        if (result == -1) {
            fragment.config.show(
                RedPacketSuccessFragment.newInstance(amount), fragment.parentFragmentManager,
                RedPacketSuccessFragment::class.java.simpleName, RewardDialogCallback(fragment)
            )
        } else {
            if (fragment.checkedState) {
                fragment.binding.content.btnScratch.performClick()
            }
            fragment.playScratchEffect()
        }
    }
}

/** A reward dialog closed: the gold flies to the toolbar and the gold counter moves on. */
class RewardDialogCallback(private val fragment: MirorioFragment) : (Int) -> Unit {
    override fun invoke(result: Int) {
        fragment.revealView()
        fragment.playScratchEffect()
    }
}

/** The gold dialog closed: as [RewardDialogCallback]. */
typealias CoinDialogCallback = RewardDialogCallback

/** Once the scratch button is laid out, a pointing hand is shown over it. */
class ScratchButtonLayoutListener(private val fragment: MirorioFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        val button = fragment.binding.content.btnScratch
        LottieOverlayConfig.showLottie(
            fragment.state, fragment.binding.layoutRoot, button,
            button.width / 2 - DimensionUtils.dpToPx(40f).toInt(), DimensionUtils.dpToPx(10f).toInt()
        )
    }
}

/** The scratch was recorded: the card is scratched (the scratch animation plays). */
class ScratchTaskHandler(private val fragment: MirorioFragment) : (Int) -> Unit {
    override fun invoke(runs: Int) {
        fragment.binding.content.lottieScratch.playAnimation()
    }
}
