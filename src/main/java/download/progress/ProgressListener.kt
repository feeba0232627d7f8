package download.progress

/**
 * Callbacks of a download: [update] after each block read, [onResult] when the transfer ended (or was stopped),
 * [onFailed] when it could not be done, [onClose] once the download is closed for good.
 */
interface ProgressListener {

    /** [bytesRead] bytes were just read; [contentLength] and [done] are the totals as the caller counts them. */
    fun update(bytesRead: Long, contentLength: Long, done: Long)

    fun onResult(success: Boolean)

    fun onFailed(e: Throwable)

    fun onClose() {}
}
