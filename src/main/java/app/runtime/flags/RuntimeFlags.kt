package app.runtime.flags

import android.content.Context
import android.content.SharedPreferences
import app.base.di.AppComponentHolder

/**
 * Switches that change how the app behaves at run time, kept in the "runtime_flags" preferences (set from the debug
 * console or a config): whether the app finishes its activities when it goes to the back, and whether it then waits
 * a moment for them to finish. Both are off unless set. [isAllowed] ([ALLOWED]) is on unless set.
 */
object RuntimeFlags {

    const val FINISH_ON_BACKGROUND = "finish_on_background"
    const val PAUSE_AFTER_FINISH = "pause_after_finish"
    const val ALLOWED = "allowed"

    private fun prefs(): SharedPreferences? {
        val component = AppComponentHolder.baseAppComponent
        if (!component.isAttached) return null
        return component.appContext.getSharedPreferences("runtime_flags", Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun isFinishOnBackgroundEnabled(): Boolean = prefs()?.getBoolean(FINISH_ON_BACKGROUND, false) ?: false

    @JvmStatic
    fun shouldPauseAfterFinish(): Boolean = prefs()?.getBoolean(PAUSE_AFTER_FINISH, false) ?: false

    /** Whether the app's own features may run; on unless switched off. */
    @JvmStatic
    val isAllowed: Boolean
        get() = prefs()?.getBoolean(ALLOWED, true) ?: true

    @JvmStatic
    fun set(name: String, value: Boolean) {
        prefs()?.edit()?.putBoolean(name, value)?.apply()
    }
}
