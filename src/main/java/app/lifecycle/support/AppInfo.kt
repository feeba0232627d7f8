package app.lifecycle.support

import android.content.Context
import app.base.di.AppComponentHolder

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
