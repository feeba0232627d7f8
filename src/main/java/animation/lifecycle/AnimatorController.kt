/*
 * Drives one float ValueAnimator under a lifecycle-aware base class and reports its progress as
 * AnimState values on the inherited events LiveData. animateView and animate each build a new
 * animator, attach the listeners and start it. resume, pause and release act on whichever animator
 * is current, and release cancels it and drops the reference. Each update value is turned into
 * display text through AwardProgress.
 */
package animation.lifecycle

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.award.progress.AwardProgress

class AnimatorController(lifecycleOwner: LifecycleOwner, block: MutableLiveData<AnimState>.() -> Unit) :
    LifecycleAwareAnimator(lifecycleOwner, block) {

    var animator: ValueAnimator? = null

    override fun resume() {
        animator?.resume()
    }

    override fun pause() {
        animator?.pause()
    }

    override fun release() {
        // Cancelling still triggers onAnimationEnd, so release publishes an EndedState before the
        // reference is cleared, and later resume or pause calls do nothing.
        animator?.cancel()
        animator = null
    }

    override fun animateView(view: View, duration: Long, vararg floatArray: Float) {
        animator = ValueAnimator.ofFloat(*floatArray)
        animator?.duration = duration
        addListeners()
        animator?.start()
    }

    fun animate(
        startOffset: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg floatArray: Float
    ) {
        animator = ValueAnimator.ofFloat(*floatArray)
        animator?.duration = duration
        animator?.interpolator = interpolator
        animator?.startDelay = startOffset
        addListeners()
        animator?.start()
    }

    // Publishes update, start and end states of the current animator to the events
    fun addListeners() {
        animator?.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animator: ValueAnimator) {
                val value = animator.animatedValue as Float
                // Text is built only while this controller still holds an animator; after release
                // the result is null, and the update posts null to events.
                val text = this@AnimatorController.animator?.let {
                    AwardProgress.ensureAward().getDisplayText(value)
                }
                events.value = text?.let { AnimState.UpdatedState(it) }
            }
        })
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) = Unit
            override fun onAnimationEnd(animator: Animator) {
                events.value = AnimState.EndedState(animator)
            }

            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationStart(animator: Animator) {
                events.value = AnimState.StartedState(animator)
            }
        })
    }
}
