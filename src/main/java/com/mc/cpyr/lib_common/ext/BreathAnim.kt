/*
 * Runs one animator set that scales the view 1 → 1.1 → 1 on both axes in 1200 ms and repeats it
 * endlessly, so the set never ends on its own.
 */
package com.mc.cpyr.lib_common.ext

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Makes [view] breathe (grows to 1.1 times its size and back, over and over) until [owner] is destroyed.
 */
fun startBreathAnim(view: View, owner: LifecycleOwner) {
    val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.1f, 1f)
    val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.1f, 1f)
    scaleX.repeatCount = ValueAnimator.INFINITE
    scaleY.repeatCount = ValueAnimator.INFINITE
    val breath = AnimatorSet()
    breath.duration = 1200L
    breath.playTogether(scaleX, scaleY)
    breath.start()
    // Cancels the set when the owner is destroyed and unregisters itself, so the endless animation
    // does not outlive the owner.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            breath.cancel()
            owner.lifecycle.removeObserver(this)
        }
    })
}
