package crash.report.api

import android.util.Log

/**
 * The app's error sink: code that catches an error it cannot handle reports it here, and the [handler] that the
 * application installs at start receives it. Before a handler is installed the error goes to the Android log.
 */
object ErrorReporter {

    private const val TAG = "ErrorReporter"

    @JvmStatic
    @Volatile
    var handler: ErrorHandler? = null

    @JvmStatic
    fun report(text: String?, e: Exception?) {
        val current = handler
        if (current != null) {
            current.onError(text, e)
        } else {
            Log.e(TAG, text.orEmpty(), e)
        }
    }
}
