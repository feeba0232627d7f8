package ui.anim

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.Lifecycle
import com.vellafen.baselib.view.anim.BaseAnimator

/** Attention animations for views. */
object AnimHelper {

    /**
     * Starts a jitter on [view] (a quick swell and wiggle, then a rest, over and over) that pauses and ends with
     * [lifecycle], and returns it.
     */
    @JvmStatic
    fun createJitterAnimator(view: View, lifecycle: Lifecycle): BaseAnimator =
        JitterAnimator(lifecycle, view).apply { start() }

    private class JitterAnimator(lifecycle: Lifecycle, private val view: View) : BaseAnimator(lifecycle) {

        override fun createAnimator(): ValueAnimator {
            val scale = floatArrayOf(1f, 1.1f, 1.1f, 1.1f, 1.1f, 1.1f, 1f, 1f)
            val rotation = floatArrayOf(0f, -6f, 6f, -6f, 6f, 0f, 0f, 0f)
            return ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, *scale),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, *scale),
                PropertyValuesHolder.ofFloat(View.ROTATION, *rotation)
            ).apply {
                duration = 1500L
                repeatCount = ValueAnimator.INFINITE
            }
        }
    }
}
