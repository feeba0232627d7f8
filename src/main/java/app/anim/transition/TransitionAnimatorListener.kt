/*
 * Animator lifecycle listener for one transition that ignores repeat and cancel events. At start
 * it passes the running animation to endCallback.onStart. At end it removes the placeholder from
 * its container and passes the stored animator to startCallback.onEnd.
 */
package app.anim.transition

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

class TransitionAnimatorListener(val group: ViewGroup, val view: ImageView, val startCallback: ViewTransitions.TransitionListener?, val animator: ValueAnimator, val endCallback: ViewTransitions.TransitionListener?) : Animator.AnimatorListener{
    override fun onAnimationRepeat(a: Animator) {}
    override fun onAnimationCancel(a: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        // The animation ended, clean up by removing the temporary view.
        group.removeView(view)
        if (startCallback != null) {
            // onEnd gets the animator given at construction, not the one passed to this callback.
            startCallback.onEnd(animator)
        }
    }

    override fun onAnimationStart(animation: Animator) {
        if(endCallback!=null){
            endCallback!!.onStart(animation)
        }
    }
}
