package sdk.common.util.core.storage.kv

import android.content.Context
import android.content.SharedPreferences
import app.base.di.AppComponentHolder

/** Plain key-value reads and writes in the app's "kv" preferences, on the calling thread. */
object KvPrefs {

    const val NAME = "kv"

    @JvmStatic
    fun prefs(): SharedPreferences =
        AppComponentHolder.baseAppComponent.appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = prefs().getLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        prefs().edit().putLong(key, value).apply()
    }

    @JvmStatic
    fun readLong(key: String, defaultValue: Long): Long = getLong(key, defaultValue)

    @JvmStatic
    fun put(key: String, value: Long) = putLong(key, value)

    /** Stores the text [value] under [key]. */
    @JvmStatic
    fun record(key: String, value: String) {
        prefs().edit().putString(key, value).apply()
    }
}
