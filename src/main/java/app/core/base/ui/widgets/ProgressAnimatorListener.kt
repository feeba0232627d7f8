/*
 * On each animator frame, stores the animated integer as progress and moves the tip text sideways
 * so it centers over the current point across two consecutive progress bars.
 */
package app.core.base.ui.widgets

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimatorListener(private val progressLayout: CashProgressLayout) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must produce Int values, or this cast throws.
        val animatorValue = animation.animatedValue as Int
        progressLayout.mProgress.set(
            (animatorValue)
        )
        val location = IntArray(2)
        progressLayout.binding.firstProgressBar.getLocationInWindow(location)
        // Values up to 30 fall on the first bar, the rest on the second bar after it
        val progressWidth =
            if (animatorValue <= 30) {
                (progressLayout.binding.firstProgressBar.width / progressLayout.binding.firstProgressBar.max.toFloat() * (animatorValue)).toInt()
            } else {
                // Example: first bar width 300, second bar width 400 with max 70, value 50 gives
                // 300 + (400 / 70 * 20).toInt() = 300 + 114 = 414.
                progressLayout.binding.firstProgressBar.width + (progressLayout.binding.secondProgressBar.width / progressLayout.binding.secondProgressBar.max.toFloat() * ((animatorValue) - 30)).toInt()
            }
        // Shifting left by half the tip width centers the tip over that point.
        val marginStart = location[0] + progressWidth - progressLayout.binding.tipText.width / 2
        val layoutParams = progressLayout.binding.tipText.layoutParams
        // With other layout params the tip stays put.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.marginStart = marginStart
            progressLayout.binding.tipText.layoutParams = layoutParams
        }
    }

}
