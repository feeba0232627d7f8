package app.dialog

import android.view.View
import app.ui.databinding4.GoldRewardBinding
import common.resources.dpToPx

class ButtonLayoutListener(val fragment: GiftBigDialogFragment) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        (fragment.binding as GoldRewardBinding).actionButton.let {
            fragment.viewModelLazy.value.showLottie(
                rootView = (fragment.binding as GoldRewardBinding).rootLayout,
                anchorView = (fragment.binding as GoldRewardBinding).actionButton,
                deltaYOffset = fragment.requireActivity().dpToPx(10),
                deltaXOffset = (it.width / 2) - fragment.requireActivity().dpToPx(40)
            )
        }
    }
}
