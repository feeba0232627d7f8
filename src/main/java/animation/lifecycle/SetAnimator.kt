/*
 * Runs two ObjectAnimators on the same view at once inside an AnimatorSet. Each animates the
 * property named by its own call, and both use the same values and a decelerating interpolator.
 * The listener sits on the set and maps its callbacks to AnimState values in events. The base
 * class pauses, resumes and releases the set with the owner's lifecycle.
 */
package animation.lifecycle

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

public class SetAnimator(
   owner: LifecycleOwner,
   block: (MutableLiveData<AnimState>.() -> Unit)
            ) : LifecycleAwareAnimator(owner, block) {
   private var animatorSet: AnimatorSet? = null

   /**
    * Attached to the set, not the children, and unlike the single-animator classes it does not
    * detach itself on end.
    */
   private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
      override fun onAnimationStart(
         animation: Animator
      ) {
         events.setValue(
            animatorSet?.let { AnimState.StartedState(animation) }
         )
      }

      override fun onAnimationEnd(
         animation: Animator
      ) {
         events.setValue(
            animatorSet?.let { AnimState.EndedState(animation) }
         )
      }

      override fun onAnimationCancel(
         animation: Animator
      ) {
         events.setValue(
            animatorSet?.let {
               AnimState.InitialState()
            }
         )
      }

      override fun onAnimationRepeat(
         animation: Animator
      ) {
         events.setValue(
            animatorSet?.let {
               AnimState.IdleState()
            }
         )
      }
   }
   override fun resume() { animatorSet?.resume() }
   override fun release() {
      animatorSet?.cancel()
      listener = null
      animatorSet = null
   }
   override fun pause() { animatorSet?.pause() }

   override fun animateView(view: View, duration: Long,vararg values: Float) {
      animatorSet = AnimatorSet()
      var propertyValuesHolder: ObjectAnimator? = ObjectAnimator.ofFloat(view, oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 253), *values)
      var propertyValuesHolder2: ObjectAnimator? = ObjectAnimator.ofFloat(view, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 183), *values)
      animatorSet?.addListener(listener)
      // A duration set on an AnimatorSet overrides every child's own duration, so this is the
      // length of one cycle of each child.
      animatorSet?.setDuration(duration)
      propertyValuesHolder.also {
         // With both children repeating infinitely the set never finishes by itself; EndedState
         // only arrives after a cancel such as the one in release.
         it?.setRepeatCount(ValueAnimator.INFINITE)
         it?.setRepeatMode(ValueAnimator.RESTART)
      }
      propertyValuesHolder2.also {
         it?.setRepeatCount(ValueAnimator.INFINITE)
         it?.setRepeatMode(ValueAnimator.RESTART)
      }
      // The set's interpolator replaces the default interpolator of both children.
      animatorSet?.setInterpolator(DecelerateInterpolator())
      // play with starts both children together. Example: duration 400 with values 1f, 0.5f drives
      // both properties from 1 to 0.5 every 400 ms, jumping back to 1 at each restart.
      animatorSet?.play(propertyValuesHolder)
         ?.with(propertyValuesHolder2)
      animatorSet?.start()
   }
}
