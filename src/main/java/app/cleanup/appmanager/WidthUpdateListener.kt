/*
 * Sets the search input's width to each frame's animated Int and requests layout so the new width
 * is drawn; a non-Int value fails the cast.
 */
package app.cleanup.appmanager

import android.animation.ValueAnimator
import ro.brarolix.appmanager.AppManagerActivity

class WidthUpdateListener(val host: AppManagerActivity) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: android.animation.ValueAnimator) {
        val lp = AppManagerActivity.getSearchInput(host).layoutParams
        lp.width = animation.animatedValue as Int

        AppManagerActivity.getSearchInput(host).requestLayout()
    }
}
