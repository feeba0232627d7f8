/*
 * Shows a decoded message in the presenter's dialog, waits one second, then resumes with true so
 * the next step can start.
 */
package com.vellafen.module.cyleLor

import app.util.codec.TextDecoder
import app.base.timeout.SuspendAction
import ad.callback.FileEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Desc : 弹出提示step
 **/
class HintStep(
    private val outer: RegisterClickListener,
    list: ArrayList<FileEntry>
) : SuspendAction.Step() {
    override suspend fun runStep(): Any = suspendCoroutine<Boolean> {
        val continuation = SuspendAction.StepContinuation(it)
        outer.presenter.workScope().launch {
            // Only the dialog call is switched to Main; the delay and resume run on the work
            // scope's own dispatcher.
            withContext(Dispatchers.Main){
                outer.presenter.showDialog(TextDecoder.decode(byteArrayOf(), 166))
            }
            delay(1000)
            continuation.resume(true)
        }
    }
}
