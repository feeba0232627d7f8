package app.core.support.log

import android.app.Application
import android.util.Log
import java.io.File

/**
 * Sets up the app's logging for one process: the log tag of the process ([processName]), the lowest level written
 * ([minLevel]: everything when the debug flag file is there, else info and up) and the folder the process's log files
 * go to ([logDir], `files/log/<process>`). [run] makes the folder; the logger reads the rest.
 */
class LoggerInitializer(
    val application: Application,
    val processName: String,
    val debug: Boolean,
) : Runnable {

    val minLevel: Int
        get() = if (debug) Log.VERBOSE else Log.INFO

    val logDir: File
        get() = File(File(application.filesDir, "log"), processName.ifEmpty { "main" }.replace(':', '_'))

    @Volatile
    var initialized: Boolean = false
        private set

    fun isLoggable(level: Int): Boolean = level >= minLevel

    override fun run() {
        val dir = logDir
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(processName, "cannot create the log folder $dir")
        }
        initialized = true
    }
}
