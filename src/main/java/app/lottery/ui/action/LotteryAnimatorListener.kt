package app.lottery.ui.action

import android.animation.Animator
import android.view.View
import app.anim.transition.ViewTransitions.TransitionListener
import app.lottery.binding.UserCenterBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryAnimatorListener @JvmOverloads constructor(
    val fragment: LotteryFragment,
) : TransitionListener {

    override fun onStart(animator: Animator) {
    }

    override fun onEnd(animator: Animator) {
        val avatarImage = (fragment.binding as UserCenterBinding).avatarImage
        avatarImage.visibility = View.INVISIBLE
        if (LotteryFragment.isAutoMode(fragment)) {
            (fragment.binding as UserCenterBinding).lotteryContent.walletView.performClick()
        }
    }

    override fun update(progress: Float) {
    }
}
