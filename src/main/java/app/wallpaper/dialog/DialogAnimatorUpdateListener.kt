package app.wallpaper.dialog

import android.animation.ValueAnimator
import androidx.fragment.app.DialogFragment

/** Closes the dialog once its animation has played to the end. */
class DialogAnimatorUpdateListener(private val dialog: DialogFragment) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation.animatedFraction >= 1f && dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
