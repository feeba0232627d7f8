/*
 * Maps the four key names StoreBase requires onto AdConfigLoader values, read again on every
 * access because the getters store nothing.
 */
package app.ad.close

import app.ads.splash.StoreBase

class ConstantsProvider : StoreBase() {
    override val sessionKey: String
        get() = AdConfigLoader.statusKey
    override val primaryKey: String
        get() = AdConfigLoader.tagName
    override val secondaryKey: String
        get() = AdConfigLoader.settingsKey
    override val fallbackKey: String
        get() = AdConfigLoader.configKey
}
