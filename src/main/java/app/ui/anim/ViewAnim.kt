package app.ui.anim

import android.view.View
import animation.lifecycle.AccelerateAnimator
import animation.lifecycle.AnimatorController
import app.ui.animator.anim.BaseAnimator
import animation.lifecycle.ObjectAccelerateAnimator
import animation.lifecycle.SetAnimator
import com.mc.cpyr.lib_common.utils.anim.AnimType
import core.anim.AnimEvent
import core.anim.AnimLifecycleOwner

/** View animations, called as ViewAnim.x(...). */
object ViewAnim {

@JvmStatic
fun startZoomAnimation(
    view: View,
    lifecycleOwner: AnimLifecycleOwner,
    startScale: Float = 1f,
    endScale: Float = 1.1f,
    duration: Long = 1000L
) {
    val type = AnimType.ZOOM
    val listener: (AnimEvent) -> Unit = {}
    // The animator implementation is chosen by the position of the type in AnimType
    val animator: BaseAnimator = when (type.ordinal) {
        0 -> AccelerateAnimator(lifecycleOwner, listener)
        1 -> ObjectAccelerateAnimator(lifecycleOwner, listener)
        2 -> SetAnimator(lifecycleOwner, listener)
        3 -> AnimatorController(lifecycleOwner, listener)
        else -> throw NoWhenBranchMatchedException()
    }
    animator.animateView(view, duration, startScale, endScale, startScale)
}
}
