/*
 * Starts a zoom animation on a view by building one lifecycle-aware animator from a fixed AnimType
 * and passing it the view, duration and scale values.
 */
package app.ui.anim

import android.view.View
import animation.lifecycle.AccelerateAnimator
import animation.lifecycle.AnimatorController
import animation.lifecycle.AnimState
import animation.lifecycle.LifecycleAwareAnimator
import animation.lifecycle.ObjectAccelerateAnimator
import animation.lifecycle.SetAnimator
import com.mc.cpyr.lib_common.utils.anim.AnimType
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** View animations, called as ViewAnim.x(...). */
object ViewAnim {

/**
 * By default this runs 1000 ms between scales 1.0 and 1.1, and lifecycleOwner goes to whichever
 * animator is built.
 */
@JvmStatic
fun startZoomAnimation(
    view: View,
    lifecycleOwner: LifecycleOwner,
    startScale: Float = 1f,
    endScale: Float = 1.1f,
    duration: Long = 1000L
) {
    // The type is fixed, so only one branch below ever runs, and reordering AnimType changes which
    // animator that is.
    val type = AnimType.ZOOM
    val listener: (MutableLiveData<AnimState>) -> Unit = {}
    // The animator implementation is chosen by the position of the type in AnimType
    val animator: LifecycleAwareAnimator = when (type.ordinal) {
        0 -> AccelerateAnimator(lifecycleOwner, listener)
        1 -> ObjectAccelerateAnimator(lifecycleOwner, listener)
        2 -> SetAnimator(lifecycleOwner, listener)
        3 -> AnimatorController(lifecycleOwner, listener)
        else -> throw NoWhenBranchMatchedException()
    }
    // startScale is passed both third and fifth, so the default call receives 1000, 1.0, 1.1, 1.0.
    animator.animateView(view, duration, startScale, endScale, startScale)
}
}
