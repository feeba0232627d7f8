/*
 * Starts, from initData, a StepRunner in the fragment's lifecycle scope with three suspending
 * steps that take the Boolean passed by the subclass's loaded, playing and visible observers. The
 * runner's action calls setPlaying(true) and its timeout action calls setPlaying(false).
 * Subclasses provide the three observers and setPlaying, and onDestroyView calls onViewBound after
 * the superclass teardown.
 */
package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import ad.callback.Consumer
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import app.base.timeout.SuspendAction as StepRunner
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

abstract class LottieFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseBindingFragment<T, VM>() {
    override fun initData() {

        val runner = StepRunner(null).apply {
            timeOutAction = Runnable {
                setPlaying(false)
            }
            action = Runnable {
                setPlaying(true)
            }
            addStep {
                // Each step suspends until the observer's callback passes a Boolean into the
                // wrapped continuation, and that value becomes the step's result.
                suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    observeLoaded {
                        stepContinuation.resume(it)
                    }
                }
            }
            addStep {
                suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    observePlaying {
                        stepContinuation.resume(it)
                    }
                }
            }
            addStep {
                suspendCoroutine<Boolean> { continuation ->
                    val stepContinuation = StepRunner.StepContinuation(continuation)
                    observeVisible {
                        stepContinuation.resume(it)
                    }
                }
            }
        }
        // Launched in the fragment's lifecycleScope, so any pending steps are cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch {
            runner.run()
        }
    }

    abstract fun observeLoaded(consumer: Consumer<Boolean>)

    abstract fun observePlaying(consumer: Consumer<Boolean>)

    abstract fun observeVisible(consumer: Consumer<Boolean>)

    abstract fun setPlaying(isPlaying: Boolean)

    /**
     * 切断资源
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // A subclass that overrides onViewBound runs that code again here after the view is
        // destroyed; the default body does nothing.
        onViewBound()
    }

    /**
     * 当离开时切断资源
     */
    override fun onViewBound() {

    }


}
