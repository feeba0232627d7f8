/*
 * Animates one float property of a view with an ObjectAnimator under an
 * AccelerateDecelerateInterpolator, publishing each stage as an AnimState in events. animateView
 * creates and starts the animator with the listener attached. The base class drives pause, resume
 * and release from the owner's lifecycle, and release clears both fields.
 */
package animation.lifecycle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

public class ObjectAccelerateAnimator(
   owner: LifecycleOwner,
   block: (MutableLiveData<AnimState>.() -> Unit)) : LifecycleAwareAnimator(
   owner,
   block
) {

   private var animator: ObjectAnimator? = null

   /**
    * Once release has nulled animator, animator?.let yields null, so any later callback writes
    * null into events rather than a state.
    */
   private var listener: Animator.AnimatorListener? = object : Animator.AnimatorListener {
      override fun onAnimationStart(
         animation: Animator
      ) {
         events.setValue(
            animator?.let { AnimState.StartedState(animation) }
         )
      }

      override fun onAnimationEnd(
         animation: Animator
      ) {
         // Detaching on end leaves the finished animator without a reference to this listener.
         animator?.removeListener(this)
         events.setValue(
            animator?.let { AnimState.EndedState(animation) }
         )
      }

      override fun onAnimationCancel(
         animation: Animator
      ) {
         events.setValue(
            animator?.let {
               AnimState.InitialState()
            }
         )
      }

      override fun onAnimationRepeat(
         animation: Animator
      ) {
         events.setValue(
            animator?.let {
               AnimState.IdleState()
            }
         )
      }
   }


   override fun resume() { animator?.resume() }
   override fun release() {
      // Cancel is issued while animator is still set, so the resulting cancel callback still
      // publishes InitialState.
      animator?.cancel()
      listener = null
      animator = null
   }

   override fun pause() { animator?.pause() }

   override fun animateView(view: View, duration: Long,vararg values: Float) {
      // Example: duration 500 with values 1f, 0f runs the named property from 1 down to 0 in 500
      // ms, slow at both ends.
      animator = ObjectAnimator.ofFloat(
         view,
         O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175) ,
         *values
      )

      animator?.also{
         it.addListener(listener)
         it.interpolator = AccelerateDecelerateInterpolator()
         it.duration = duration
         it.start()
      }
   }

}
