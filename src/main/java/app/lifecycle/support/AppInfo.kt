package app.lifecycle.support

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.base.di.AppComponentHolder
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app's own facts for code that asks "which app am I": package name, version, LR mode (see [AppProxy]) and the
 * time of the previous run, which [onLaunch] keeps in the app's preferences.
 */
object AppInfo {

    private const val PREFS = "app_info"
    private const val KEY_LAST_RUN = "last_run_time"

    @Volatile
    private var lastRunTime = 0L

    @JvmStatic
    fun getInstance(): AppInfo = this

    @JvmStatic
    fun get(): AppInfo = this

    /** True while the lock-screen news page is showing. */
    @JvmField
    val lockShowing = AtomicBoolean(false)

    /** True in any process of the app other than its main one (whose name is the package name). */
    fun isSubProcess(): Boolean {
        val name = currentProcessName() ?: return false
        return name != getPackageName()
    }

    private fun currentProcessName(): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        return try {
            File("/proc/${Process.myPid()}/cmdline").readText().trim { it <= ' ' || it == '\u0000' }.ifEmpty { null }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun isStartLR(): Boolean = AppProxy.isStartLR()

    @JvmStatic
    fun getPackageName(): String = AppComponentHolder.baseAppComponent.packageName

    @JvmStatic
    val appVersion: String
        get() = AppProxy.appVersion

    /** Start time of the previous run, in ms since the epoch; 0 on the first run. */
    fun getLastRunTime(): Long = lastRunTime

    /** Called once per run at start: remembers the previous run's time and stores this one's. */
    @JvmStatic
    fun onLaunch(context: Context, now: Long = System.currentTimeMillis()) {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        lastRunTime = prefs.getLong(KEY_LAST_RUN, 0L)
        prefs.edit().putLong(KEY_LAST_RUN, now).apply()
    }
}
