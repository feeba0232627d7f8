package app.storage.prefs.data.local.impl

import android.content.SharedPreferences

/** An editor of a [PreferenceStore]: each put is written at once. */
class PreferenceEditor(private val editor: SharedPreferences.Editor) {

    fun putLong(key: String, value: Long): PreferenceEditor {
        editor.putLong(key, value).apply()
        return this
    }
}
