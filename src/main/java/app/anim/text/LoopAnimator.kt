package app.anim.text

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Keeps a text view "breathing": its alpha goes down and back up, one cycle every [duration] ms, until
 * [animator] is cancelled.
 */
class LoopAnimator {

    /** Length of one fade-out / fade-in cycle, in ms. */
    var duration: Long = 1000L

    /** The running animation, null before the first [start]. */
    var animator: ValueAnimator? = null
        private set

    fun start(view: View) {
        animator?.cancel()
        animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).apply {
            duration = this@LoopAnimator.duration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }
}
