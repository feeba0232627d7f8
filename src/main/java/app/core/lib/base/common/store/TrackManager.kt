package app.core.lib.base.common.store

import android.content.Context
import android.content.SharedPreferences
import app.base.di.AppComponentHolder

/**
 * Marks that the app keeps about how the user came in and what was done (for example that the app was opened from
 * a deep link), stored in the "track" preferences so that later pages and the event reports can read them.
 */
class TrackManager private constructor() {

    private val prefs: SharedPreferences by lazy {
        AppComponentHolder.baseAppComponent.appContext.getSharedPreferences("track", Context.MODE_PRIVATE)
    }

    /** Stores [value] (a Boolean, Int, Long, Float or, for anything else, its text) under [key]. */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    fun getString(key: String, defaultValue: String = ""): String = prefs.getString(key, defaultValue) ?: defaultValue

    companion object {
        private val shared by lazy { TrackManager() }

        @JvmStatic
        fun getInstance(): TrackManager = shared
    }
}
