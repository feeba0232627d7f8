/*
 * Handles a click on the clean action when files are selected. It logs a tracking event chosen by
 * the view model's counter and shows a dialog that cannot be cancelled. It then queues three steps
 * on a SuspendAction: delete the files, show a hint, then call onCleanFinished. Each step suspends
 * until it resumes, so the steps run in that order.
 */
package com.vellafen.module.cyleLor

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.codec.TextDecoder
import app.base.timeout.SuspendAction
import app.selection.SelectionManager
import app.cleanup.ui.tracking.EventTracker
import app.media.clean.ui.CleanPageFragment
import app.util.codec.StringDecoder
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RegisterClickListener(val presenter: CleanPageFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val toDeleteFiles = SelectionManager.getInstance().selected
        // With nothing selected, no event is logged, no dialog is shown and no steps run.
        if (toDeleteFiles.isEmpty()) return
        // A counter of 2 or 4 picks its own event label, and any other value uses the default
        // label.
        var event = when (presenter.viewModel.counter) {
            2 -> TextDecoder.decode(byteArrayOf(), 175)
            4 -> TextDecoder.decode(byteArrayOf(), 70)
            else -> StringDecoder.decode(byteArrayOf(), 25)
        }
        EventTracker.logEvent(StringDecoder.decode(byteArrayOf(), 54), event)
        presenter.showDialog(StringDecoder.decode(byteArrayOf(), 71))
        presenter.setDialogCancelable(false)
        val suspendAction = SuspendAction(null)

        suspendAction.add(DeleteFilesStep(this, toDeleteFiles))
        suspendAction.add(HintStep(this, toDeleteFiles))

        suspendAction.add(object: SuspendAction.Step() {
            override suspend fun runStep(): Any = suspendCoroutine<Boolean> {
                val continuation = SuspendAction.StepContinuation(it)
                presenter.onCleanFinished()
                continuation.resume(true)
            }
        })
        // The chain is launched in the fragment's lifecycleScope, so it is tied to the fragment's
        // lifecycle.
        presenter.lifecycleScope.launch {
            suspendAction.run()
        }
    }
}
