/*
 * Writes each animation frame's value into the wallet view's label text, after formatting it with
 * DimenUtil.formatLabel and the argument 2.
 */
package app.ui.header

import android.animation.ValueAnimator
import app.ui.anim.DimenUtil
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

class WalletAnimatorListener(private val walletView: CommonUserWalletView) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast throws ClassCastException unless the animator produces Float values, as one
        // built with ValueAnimator.ofFloat does.
        val progress = animation.animatedValue as Float
        walletView.binding.label.text = DimenUtil.formatLabel(progress, 2)
    }
}
