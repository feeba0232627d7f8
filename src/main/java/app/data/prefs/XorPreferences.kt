package app.data.prefs

import android.content.Context
import android.content.SharedPreferences
import app.base.di.AppComponentHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The online config's own preferences file: [store] names the dispatcher its reads and writes run on,
 * [dtPreferencesLoaderJava] reads and writes the values.
 */
object XorPreferences {

    private const val NAME = "online_cfg"

    class Store(val dispatcher: CoroutineDispatcher)

    private val store = Store(Dispatchers.IO)

    fun store(): Store = store

    /** The preferences file itself, for the stores that keep more than strings in it. */
    fun preferences(): SharedPreferences =
        AppComponentHolder.baseAppComponent.appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE)

    fun dtPreferencesLoaderJava(): Loader =
        Loader(AppComponentHolder.baseAppComponent.appContext.getSharedPreferences(NAME, Context.MODE_PRIVATE))

    class Loader(private val prefs: SharedPreferences) {
        /** Writes [value] under [key] at once; true when it is stored. */
        fun commitString(key: String, value: String): Boolean = prefs.edit().putString(key, value).commit()

        fun getString(key: String): String = prefs.getString(key, "") ?: ""

        fun getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)
    }
}
