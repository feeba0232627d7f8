/*
 * When a transition ends, hides the fragment's avatar image and, if the lottery is enabled,
 * simulates a tap on the lottery pointer. The start and progress callbacks do nothing.
 */
package app.lottery.ui.action

import android.animation.Animator
import android.view.View
import app.anim.transition.ViewTransitions.TransitionListener
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

class LotteryAnimatorListener @JvmOverloads constructor(
    val fragment: LotteryFragment,
) : TransitionListener {

    override fun onStart(animator: Animator) {
    }

    override fun onEnd(animator: Animator) {
        val avatarImage = fragment.mBinding.avatarImage
        avatarImage.visibility = View.INVISIBLE
        // Null lottery info counts as disabled, so no click is performed.
        if (fragment.lotteryViewModel.lotteryInfo.value?.enabled == true) {
            fragment.mBinding.lotteryContent.lotteryPointerIv.performClick()
        }
    }

    override fun update(progress: Float) {
    }
}
