package image.compress.engine

import java.io.File

/** What an [builder.ImageCompressor] reports: the start, each compressed file, or the failure. */
interface CompressCallback {
    fun onStart()

    fun onSuccess(file: File?)

    fun onError(e: Throwable?)
}
