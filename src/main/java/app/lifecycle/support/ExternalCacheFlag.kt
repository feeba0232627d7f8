package app.lifecycle.support

import android.content.Context
import java.io.File
import java.util.concurrent.Callable

/**
 * The debug switch of the app: debug behaviour (verbose logs, test config codes, HTTP body logging) is on when the
 * app was built debuggable ([forceCacheFlag], set by the application delegate) or when a flag file is present in
 * the app's external cache directory (so a tester can switch it on for a release build).
 */
object ExternalCacheFlag {

    /** Name of the flag file in the external cache directory. */
    const val FLAG_FILE_NAME = "debug.flag"

    @JvmField
    val instance: ExternalCacheFlag = this

    /** Supplies the context whose external cache directory is looked at; set by the application delegate. */
    @JvmStatic
    @Volatile
    var contextProvider: Callable<out Context>? = null

    /** Debug behaviour on regardless of the flag file (a debuggable build). */
    @JvmStatic
    @Volatile
    var forceCacheFlag: Boolean = false

    /** True when debug behaviour is on. */
    @JvmStatic
    fun hasFlagFile(): Boolean {
        if (forceCacheFlag) return true
        val context = try {
            contextProvider?.call()
        } catch (e: Exception) {
            null
        } ?: return false
        val dir = context.externalCacheDir ?: return false
        return File(dir, FLAG_FILE_NAME).exists()
    }
}
