/*
 * Binds an animation to a LifecycleOwner through a lifecycle observer created during construction.
 * The observer forwards onResume and onPause to the subclass, and on destroy it calls release and
 * then removes itself. Subclasses own the actual animator and publish states through the shared
 * events LiveData, which the constructor's block gets to configure first.
 */
package animation.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import app.common.util.CoroutineHelper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Animator bound to a lifecycle owner: it resumes, pauses and releases together with the owner
 * and reports its state through [events].
 */
public abstract class LifecycleAwareAnimator(
        internal var owner: LifecycleOwner,
        block: (MutableLiveData<AnimState>.() -> Unit)) {

   /**
    * The one LiveData that both the constructor's block and every subclass listener work on.
    */
   public val events: MutableLiveData<AnimState> by CoroutineHelper.createLazy { MutableLiveData<AnimState>() }

   init {
      val lifecycle: Lifecycle? = owner.lifecycle
      val observer = object : DefaultLifecycleObserver {
         override fun onCreate(
            owner: LifecycleOwner
         ) {

         }


         override fun onResume(
            owner: LifecycleOwner
         ) {
            resume()
         }
         override fun onPause(
            owner: LifecycleOwner
         ) {
            pause()
         }
         override fun onStart(
            owner: LifecycleOwner
         ) {
         }
         override fun onStop(
            owner: LifecycleOwner
         ) {
         }
         override fun onDestroy(
            owner: LifecycleOwner
         ) {
            release()
            // Unregistering after release means no further lifecycle callbacks reach the released
            // animator.
            lifecycle?.removeObserver(this)
         }
      }
      if (lifecycle != null) {
         CoroutineHelper.addObscureObserver(lifecycle, observer)
      }
      // Runs inside base construction, before subclass fields such as animator and listener are
      // initialized, so block can only prepare events itself, for example by attaching observers.
      block(events)
   }

   public abstract fun resume()
   public abstract fun release()
   public abstract fun pause()
   public abstract fun animateView(view: View, duration: Long,vararg values: Float)
}
