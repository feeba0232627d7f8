/*
 * Relays one download's events to the listener held by the manager, while adding byte counts into
 * Ref cells that the caller shares. Update passes the running sums where the length and done
 * values would go. Close is not passed on.
 */
package app.networktest.ui

import download.progress.ProgressListener
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

class ManagerProgressForwarder(
    private val manager: NetworkDownloadManager,
    private val downloadedBytes: Ref.LongRef,
    private val totalBytes: Ref.LongRef
) : ProgressListener {

    override fun onResult(success: Boolean) {
        manager.listener?.onResult(success)
    }

    override fun onFailed(e: Throwable) {
        manager.listener?.onFailed(e)
    }

    override fun update(
        bytesRead: Long,
        contentLength: Long,
        done: Long
    ) {
        downloadedBytes.element += bytesRead
        // Done is added to the total only when bytesRead equals contentLength: 500 of 500 with
        // done 500 adds 500.
        if (bytesRead == contentLength) {
            totalBytes.element += done
        }
        this@ManagerProgressForwarder.manager.listener?.update(
            bytesRead,
            this@ManagerProgressForwarder.downloadedBytes.element,
            this@ManagerProgressForwarder.totalBytes.element
        )
    }

    override fun onClose() {

    }
}
