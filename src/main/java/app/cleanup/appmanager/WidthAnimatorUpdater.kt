/*
 * Sets the activity's middleLayout width to each animated value and requests a layout pass, so the
 * width follows the animation frame by frame.
 */
package app.cleanup.appmanager

import android.animation.ValueAnimator
import android.view.ViewGroup
import ro.brarolix.appmanager.AppManagerActivity

class WidthAnimatorUpdater(val m_context:AppManagerActivity) :ValueAnimator.AnimatorUpdateListener{

    override fun onAnimationUpdate(animation: ValueAnimator){
        val vLayoutParams: ViewGroup.LayoutParams=m_context.middleLayout.layoutParams
        // The animator must produce Int values, as ofInt does; float values would fail this cast.
        vLayoutParams.width = (
                (animation.animatedValue) as Int)
        m_context.middleLayout.requestLayout()
    }
}
