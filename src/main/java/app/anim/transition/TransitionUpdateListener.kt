package app.anim.transition

import android.animation.ValueAnimator
import android.widget.ImageView

class TransitionUpdateListener(val callback: ViewTransitions.TransitionListener?, val imageHolderView: ImageView, val startView: ViewTransitions.Bounds, val endView: ViewTransitions.Bounds) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val fraction = animation.getAnimatedValue() as Float
        // Get callback, if it exists.
        if (callback != null) {
            callback.update(fraction)
        }
        // Move the placeholder between the two bounds; its size stays unchanged.
        imageHolderView.x = (endView.left - startView.left) * fraction + startView.left
        imageHolderView.y = (endView.top - startView.top) * fraction + startView.top
    }
}
