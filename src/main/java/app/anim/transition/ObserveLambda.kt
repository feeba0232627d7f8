/*
 * Wraps one transition's placeholder, bounds, container and listener as a function over a
 * MutableLiveData of AnimState, which runTransition hands to AnimatorController.
 */
package app.anim.transition

import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import animation.lifecycle.AnimState

class ObserveLambda(
    val delayedAnimationOwner: LifecycleOwner,
    val callback: ViewTransitions.TransitionListener?,
    val view: ImageView,
    val fromBounds: ViewTransitions.Bounds,
    val toBounds: ViewTransitions.Bounds,
    val group: ViewGroup,
    animDelay: Long
) : (MutableLiveData<AnimState>) -> Unit {
    override fun invoke(p1: MutableLiveData<AnimState>) {
        // The observer is tied to delayedAnimationOwner, so LiveData stops delivering once that
        // owner is destroyed.
        p1.observe(delayedAnimationOwner, PlayerStateListener(this))
    }
}
