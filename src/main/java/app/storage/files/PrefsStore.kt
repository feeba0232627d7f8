/*
 * Wraps one SharedPreferences file, opened in mode 0 from AppHolder.application. The preferences
 * and a single shared Editor are created lazily through CoroutineHelper.createLazy. The editor is
 * built from the preferences, so first editor access also creates them. put stores Int, Long,
 * Boolean, String or Float values and commits synchronously. getString reads with a default.
 */
package app.storage.files

import android.content.SharedPreferences
import app.util.codec.StringDecoder
import app.common.util.CoroutineHelper
import app.util.codec.ByteStrings

object PrefsStore {
    private val prefs: kotlin.Lazy<SharedPreferences?> =
        CoroutineHelper.createLazy<SharedPreferences?>(PrefsStore::createPrefs)

    fun getPrefs(): SharedPreferences? {
        return prefs.value
    }

    private val editor: kotlin.Lazy<SharedPreferences.Editor?> =
        CoroutineHelper.createLazy<SharedPreferences.Editor?>(PrefsStore::createEditor)

    fun getEditor(): SharedPreferences.Editor? {
        return editor.value
    }

    init {
        ByteStrings.ByteStringDecryptor(byteArrayOf(), 96)
    }

    /**
     * A value of any other type, such as a Double, stores nothing, but commit still runs.
     */
    fun <T> put(key: String, value: T) {
        if (value is Int) {
            getEditor()!!.putInt(key, value!!.toInt())
        } else if (value is Long) {
            getEditor()!!.putLong(key, value!!.toLong())
        } else if (value is Boolean) {
            getEditor()!!.putBoolean(key, (value as Boolean?)!!)
        } else if (value is String) {
            getEditor()!!.putString(key, value as String)
        } else if (value is Float) {
            getEditor()!!.putFloat(key, value!!.toFloat())
        }

        // The Boolean result of commit is discarded.
        getEditor()!!.commit()
    }

    fun getString(key: String, defValue: String = ""): String {
        // A null from getString is replaced by defValue, so callers always get a non-null String.
        var value: String? = getPrefs()!!.getString(key, defValue)
        if (value == null) {
            value = defValue
        }

        return value!!
    }

    @JvmStatic
    private fun createPrefs(): SharedPreferences? {
        return AppHolder.application.getSharedPreferences(
            StringDecoder.decryptString(byteArrayOf(), 81),
            0
        )
    }

    @JvmStatic
    private fun createEditor(): SharedPreferences.Editor? {
        // Each call makes a new editor, but the lazy runs this only once, so every put shares one
        // editor.
        return getPrefs()!!.edit()
    }
}
