/*
 * Function object that ignores its editor argument and records one decoded event through the
 * session preferences.
 */
package app.config.online

import app.storage.prefs.data.local.impl.PreferenceEditor
import app.util.codec.StringDecoder

object ConfigLogAction : (PreferenceEditor) -> Unit {
        override fun invoke(editor: PreferenceEditor) {
            SessionManager.getPreferences().event(StringDecoder.decryptString(byteArrayOf(), 38))
        }
    }
