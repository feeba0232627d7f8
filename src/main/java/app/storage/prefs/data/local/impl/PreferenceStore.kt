package app.storage.prefs.data.local.impl

import app.data.prefs.XorPreferences

/** Writes to the online config's preferences file ([XorPreferences]); [store] gives an editor. */
class PreferenceStore private constructor() {

    fun store(): PreferenceEditor = PreferenceEditor(XorPreferences.preferences().edit())

    companion object {
        @JvmStatic
        val instance: PreferenceStore by lazy { PreferenceStore() }
    }
}
