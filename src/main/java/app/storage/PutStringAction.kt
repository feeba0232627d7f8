/*
 * Wraps one key/value pair as a callable that writes it into a preferences editor.
 */
package app.storage

import android.content.SharedPreferences

public class PutStringAction(public val key: String, public val value: String) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putString(key, value)
    }
}
