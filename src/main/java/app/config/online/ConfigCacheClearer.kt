package app.config.online

import ooO0oo0.oOooo0Oo.oOooo0Oo.oO0000oO.oOooo0Oo

object ConfigCacheClearer : oOooo0Oo {
        override fun run() {
            SessionManager.configCache = null
        }
    }
