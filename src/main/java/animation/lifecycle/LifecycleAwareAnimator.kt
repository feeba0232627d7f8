package animation.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import com.drakeet.purewriter.ObscureDefaultLifecycleObserverWrapper
import app.common.util.CoroutineHelper
import obscure.arch.ObscureLifecycleOwner
import obscure.arch.ObscureLiveData
import obscure.lifecycle.ObscureDefaultLifecycleObserver

/**
 * Animator bound to a lifecycle owner: it resumes, pauses and releases together with the owner
 * and reports its state through [events].
 */
public abstract class LifecycleAwareAnimator(
        internal var owner: ObscureLifecycleOwner,
        block: (ObscureLiveData<AnimState>.() -> Unit)) {

   public val events: ObscureLiveData<AnimState> by CoroutineHelper.createLazy { ObscureLiveData<AnimState>() }

   init {
      val lifecycle: Lifecycle? = owner.lifecycle
      val observer = object : ObscureDefaultLifecycleObserver {
         override fun onCreate(
            owner: ObscureLifecycleOwner
         ) {

         }


         override fun onResume(
            owner: ObscureLifecycleOwner
         ) {
            resume()
         }
         override fun onPause(
            owner: ObscureLifecycleOwner
         ) {
            pause()
         }
         override fun onStart(
            owner: ObscureLifecycleOwner
         ) {
         }
         override fun onStop(
            owner: ObscureLifecycleOwner
         ) {
         }
         override fun onDestroy(
            owner: ObscureLifecycleOwner
         ) {
            release()
            lifecycle?.removeObserver(ObscureDefaultLifecycleObserverWrapper(this))
         }
      }
      if (lifecycle != null) {
         CoroutineHelper.addObscureObserver(lifecycle, observer)
      }
      block(events)
   }

   public abstract fun resume()
   public abstract fun release()
   public abstract fun pause()
   public abstract fun animateView(view: View, duration: Long,vararg values: Float)
}
