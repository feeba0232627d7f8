package app.ads.util

import android.util.Log
import app.base.di.AppComponentHolder
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter

/**
 * The app's crash log: [CrashHandler], installed as the default uncaught-exception handler at start (once: [enabled]),
 * writes the crash with its thread and stack to `files/crash/crash-<time>.txt` (the last [MAX_FILES] are kept) and to
 * the Android log, then hands the crash on to the handler that was installed before it ([defaultHandler]).
 */
object CrashLogger {

    private const val TAG = "CrashLogger"
    private const val MAX_FILES = 10

    @JvmStatic
    @Volatile
    var enabled: Boolean = false

    @JvmStatic
    @Volatile
    var defaultHandler: Thread.UncaughtExceptionHandler? = null

    /** Writes [throwable], thrown on [thread], to the crash folder; the file, or null when it could not be written. */
    @JvmStatic
    fun write(thread: Thread, throwable: Throwable): File? {
        val stack = StringWriter().also { throwable.printStackTrace(PrintWriter(it)) }.toString()
        Log.e(TAG, "uncaught exception on ${thread.name}\n$stack")
        val component = AppComponentHolder.baseAppComponent
        if (!component.isAttached) return null
        return try {
            val dir = File(component.appContext.filesDir, "crash")
            if (!dir.exists()) dir.mkdirs()
            val now = System.currentTimeMillis()
            val file = File(dir, "crash-$now.txt")
            file.writeText("time=$now\nthread=${thread.name}\n$stack")
            dir.listFiles()?.sortedByDescending { it.lastModified() }?.drop(MAX_FILES)?.forEach { it.delete() }
            file
        } catch (e: Exception) {
            Log.e(TAG, "cannot write the crash log", e)
            null
        }
    }

    class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            try {
                write(thread, throwable)
            } finally {
                val next = defaultHandler
                if (next != null && next !== this) next.uncaughtException(thread, throwable)
            }
        }

        companion object {
            @JvmStatic
            val instance: CrashHandler by lazy { CrashHandler() }
        }
    }
}
