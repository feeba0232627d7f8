package image.compress.engine.builder

import android.content.Context
import image.compress.engine.CompressCallback
import image.compress.engine.CompressTask
import kotlin.concurrent.thread

/**
 * Compresses its [tasks] one after another on a worker thread, writing JPEGs of [quality] into [outputDir]
 * (the app's cache folder when none is set), and reports to [callback] from that thread.
 */
class ImageCompressor(context: Context) {
    val context: Context = context.applicationContext ?: context
    val tasks: MutableList<CompressTask> = ArrayList()
    var outputDir: String? = null
    var quality: Int = 80
    var callback: CompressCallback? = null

    /** The output folder under the name some callers use. */
    var outputPath: String?
        get() = outputDir
        set(value) {
            outputDir = value
        }

    fun compress() {
        val pending = tasks.toList()
        val listener = callback
        thread(name = "image-compress") {
            listener?.onStart()
            for (task in pending) {
                try {
                    listener?.onSuccess(task.compress())
                } catch (e: Throwable) {
                    listener?.onError(e)
                }
            }
        }
    }

    /** Starts the compression (the name some callers use for [compress]). */
    fun launch() = compress()
}
