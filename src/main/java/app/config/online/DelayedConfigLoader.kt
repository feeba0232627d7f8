package app.config.online

import app.storage.prefs.data.local.impl.PreferenceStore

class DelayedConfigLoader {
        suspend fun load() {
            // Stores the current time under the update-time key
            PreferenceStore.instance.store()
                .putLong(AppNameComparator.updateTimeKey, System.currentTimeMillis())
        }
    }
