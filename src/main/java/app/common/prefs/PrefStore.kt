package app.common.prefs

import com.tencent.mmkv.MMKV

/**
 * The app's plain key-value settings (switches, intervals and time stamps such as the config refresh state and the
 * console switches), kept in the default MMKV store.
 */
object PrefStore {

    private val kv: MMKV by lazy { MMKV.defaultMMKV() }

    /** The store itself, for callers that reach it through an instance. */
    @JvmStatic
    val instance: PrefStore
        get() = this

    @JvmStatic
    fun getBoolean(key: String, defaultValue: Boolean): Boolean = kv.decodeBool(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) {
        kv.encode(key, value)
    }

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = kv.decodeLong(key, defaultValue)

    @JvmStatic
    fun putLong(key: String, value: Long) {
        kv.encode(key, value)
    }
}
