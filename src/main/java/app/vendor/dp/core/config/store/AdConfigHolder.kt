package app.vendor.dp.core.config.store

import app.vendor.dp.core.config.model.AdConfig
import org.json.JSONObject

/** Holds the content SDK's settings in effect: the last ones registered, else an empty set. */
object AdConfigHolder {
    @Volatile
    var current: AdConfig = AdConfig(JSONObject(), "")
        private set

    /** Puts [config] in effect. */
    @JvmStatic
    fun register(config: AdConfig) {
        current = config
    }
}
