package com.vellafen.baselib.view.anim

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle

/**
 * Spins [view] without end, a turn from [startRotation] by [degrees] every [duration] milliseconds (the scanning
 * ring of the home page's storage card).
 */
class RotationAnimator(
    lifecycle: Lifecycle,
    private val view: View,
    private val duration: Long,
    private val degrees: Float,
    private val startRotation: Float
) : BaseAnimator(lifecycle) {

    override fun createAnimator(): ValueAnimator =
        ObjectAnimator.ofFloat(view, View.ROTATION, startRotation, startRotation + degrees).apply {
            duration = this@RotationAnimator.duration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
}
