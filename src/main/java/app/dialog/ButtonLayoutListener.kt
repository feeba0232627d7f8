/*
 * On the first layout pass, asks the dialog's view model to show a Lottie animation anchored on
 * the action button, then never fires again because it unregisters itself.
 */
package app.dialog

import android.view.View
import app.ui.databinding4.GoldRewardBinding
import app.ui.anim.DimenUtil
import app.anim.transition.showLottie

class ButtonLayoutListener(val fragment: GiftBigDialogFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        (fragment.binding as GoldRewardBinding).actionButton.let {
            fragment.viewModelLazy.value.showLottie(
                rootView = (fragment.binding as GoldRewardBinding).rootLayout,
                anchorView = (fragment.binding as GoldRewardBinding).actionButton,
                deltaYOffset = DimenUtil.dp2px(fragment.requireActivity(), 10),
                deltaXOffset = (it.width / 2) - DimenUtil.dp2px(fragment.requireActivity(), 40)
            )
        }
    }
}
