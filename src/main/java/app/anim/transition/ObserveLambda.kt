package app.anim.transition

import android.view.ViewGroup
import android.widget.ImageView
import core.lifecycle.owner.TransitionOwner
import core.live.LiveValue
import kotlin.jvm.internal.Lambda

class ObserveLambda(
    val delayedAnimationOwner: TransitionOwner,
    val callback: ViewTransitions.TransitionListener?,
    val view: ImageView,
    val fromBounds: ViewTransitions.Bounds,
    val toBounds: ViewTransitions.Bounds,
    val group: ViewGroup,
    animDelay: Long
) : Lambda<Unit>(1), (LiveValue) -> Unit {
    override fun invoke(p1: LiveValue) {
        p1.observe(delayedAnimationOwner, PlayerStateListener(this))
    }
}
