/*
 * Waits for a visibility flag to turn true, detaches the runner-state observer from the view
 * model's busy flag, then after one second asks the landing style support to load an ad. When
 * loading reports back, busy is cleared and, if the activity marked itself busy, the continuation
 * resumes with its initialized value.
 */
package app.scenes.container

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.scenes.ScenesActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ad.callback.Consumer
import kotlin.coroutines.Continuation

internal class LoadingChangeObserver(
    val activity: ScenesActivity,
    val continuation: Continuation<Boolean>,
) : Observer<Boolean> {

    override fun onChanged(visible: Boolean?) {
        // A null value throws NullPointerException here, and false does nothing.
        if (visible!!) {
            val runnerState = activity.runnerState
            if (runnerState != null) {
                ScenesActivity.getViewModel(activity).isBusy.removeObserver(runnerState)
            }
            activity.lifecycleScope.launch {
                // Because the delay runs on lifecycleScope, it is cancelled if the activity is
                // destroyed first.
                delay(1000L)
                (activity.landingStyleSupportLazy.value as LandingStyleSupport).execute(Runnable {
                    ScenesActivity.getViewModel(activity)
                        .loadAd(activity, object : Consumer<Boolean> {

                            override fun accept(finished: Boolean) {
                                ScenesActivity.getViewModel(activity).isBusy.setValue(false)
                                if (activity.isBusy) {
                                    continuation.resumeWith(Result.success(activity.initialized))
                                }
                            }
                        })
                })
            }
        }
    }
}
