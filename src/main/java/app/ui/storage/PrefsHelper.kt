package app.ui.storage

import com.tencent.mmkv.MMKV

/**
 * Small preference store of the permission and envelope-test pages (kept in its own MMKV store, so that
 * [clearPreferences] leaves the app's other settings alone).
 */
object PrefsHelper {

    private val kv: MMKV by lazy { MMKV.mmkvWithID("prefs_helper") }

    /** The store itself, for callers that reach it through an instance. */
    @JvmStatic
    val instance: PrefsHelper
        get() = this

    @JvmStatic
    fun savePreference(key: String, value: String) {
        kv.encode(key, value)
    }

    /** Saves [value] under [key]; the value is kept as given (no cipher in this build). */
    @JvmStatic
    fun saveEncryptedPreference(key: String, value: String) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getPreference(key: String, defaultValue: String?): String? = kv.decodeString(key, defaultValue)

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = kv.decodeBool(key, defaultValue)

    /** Removes every value of this store. */
    @JvmStatic
    fun clearPreferences() {
        kv.clearAll()
    }
}
