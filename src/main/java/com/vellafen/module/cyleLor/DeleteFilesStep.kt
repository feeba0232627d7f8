/*
 * Deletes the file of every entry in the list on an IO coroutine, waits two seconds, then resumes
 * with true so the owning SuspendAction can run its next step.
 */
package com.vellafen.module.cyleLor

import app.base.timeout.SuspendAction
import ad.callback.FileEntry
import app.base.context.getAppContext
import com.cleanup.file.util.FileDeleteHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Desc : 在后台把选中的文件逐个删除（连同媒体库记录），然后等待 2 秒
 **/
class DeleteFilesStep(
    private val outer: RegisterClickListener,
    private val list: ArrayList<FileEntry>
) : SuspendAction.Step() {
    override suspend fun runStep(): Any = suspendCoroutine<Boolean> {
        val continuation = SuspendAction.StepContinuation(it)
        // The work runs in the presenter's work scope, and runStep stays suspended until this
        // coroutine resumes it.
        outer.presenter.workScope().launch(Dispatchers.IO) {
            list.forEach {
                FileDeleteHelper().delete(getAppContext(), it.description!!)
            }
            delay(2000)
            continuation.resume(true)
        }
    }
}
