package sdk.common.util.core.base.process

import android.app.Application
import android.os.Build
import android.os.Process
import java.io.File

/**
 * The name of the process the code runs in: the app's main process (named as the package) or one of its `:name`
 * processes. Work that only the main process does is skipped elsewhere with [shouldSkip].
 */
object ProcessUtil {

    @Volatile
    private var cached: String? = null

    /** The name of the current process; "" when it cannot be told. */
    @JvmStatic
    fun current(): String {
        cached?.let { return it }
        val name = readName()
        if (name.isNotEmpty()) cached = name
        return name
    }

    @JvmStatic
    fun getProcessName(): String = current()

    /** True for a process other than the main one: a name with a ':' part. An unknown name counts as main. */
    @JvmStatic
    fun shouldSkip(processName: String): Boolean = processName.indexOf(':') > 0

    private fun readName(): String {
        if (Build.VERSION.SDK_INT >= 28) {
            Application.getProcessName()?.let { if (it.isNotEmpty()) return it }
        }
        try {
            val text = File("/proc/" + Process.myPid() + "/cmdline").readText()
            val name = text.trim { it <= ' ' || it == '\u0000' }
            if (name.isNotEmpty()) return name
        } catch (ignored: Exception) {
        }
        return ""
    }
}
