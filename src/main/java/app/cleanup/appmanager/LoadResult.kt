package app.cleanup.appmanager

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Animator listener that runs [onEnd] once the animation has ended (the search box's grow and shrink). */
class LoadResult(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        onEnd()
    }
}
