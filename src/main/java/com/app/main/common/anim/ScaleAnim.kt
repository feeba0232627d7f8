package com.app.main.common.anim

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Scales the view from [from] to [to] times its size and back, over and over, each way in [duration] ms, until
 * [owner] is destroyed.
 */
fun View.startScaleAnim(owner: LifecycleOwner, from: Float, to: Float, duration: Long) {
    val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, from, to)
    val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, from, to)
    for (animator in listOf(scaleX, scaleY)) {
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.REVERSE
    }
    val scale = AnimatorSet()
    scale.duration = duration
    scale.playTogether(scaleX, scaleY)
    scale.start()
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            scale.cancel()
            owner.lifecycle.removeObserver(this)
        }
    })
}
