package app.config.online

import app.storage.prefs.data.local.impl.PreferenceStore
import oOooO0O0.oOooo0Oo.oo00OO0

class DelayedConfigLoader {
        suspend fun load() {
            // Stores the current time under the update-time key
            oo00OO0.oo0oOOOo(PreferenceStore.instance.store()
                .putLong(AppNameComparator.updateTimeKey, System.currentTimeMillis()))
        }
    }
