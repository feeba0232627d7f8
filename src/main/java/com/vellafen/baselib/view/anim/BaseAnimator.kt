package com.vellafen.baselib.view.anim

import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * A view animation bound to a lifecycle: it pauses and resumes with its owner and ends when the owner is
 * destroyed. A subclass gives the [ValueAnimator] that runs it.
 */
abstract class BaseAnimator(lifecycle: Lifecycle) : DefaultLifecycleObserver {

    /** The animator that runs the animation, made on first use. */
    val valueAnimator: ValueAnimator by lazy { createAnimator() }

    init {
        lifecycle.addObserver(this)
    }

    protected abstract fun createAnimator(): ValueAnimator

    fun start() {
        valueAnimator.start()
    }

    fun cancel() {
        valueAnimator.cancel()
    }

    /** Stops the animation where it is (the owner may start it again). */
    fun stop() {
        cancel()
    }

    override fun onPause(owner: LifecycleOwner) {
        if (valueAnimator.isRunning) {
            valueAnimator.pause()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (valueAnimator.isPaused) {
            valueAnimator.resume()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        valueAnimator.cancel()
        owner.lifecycle.removeObserver(this)
    }
}
