package ad.flow

import ad.callback.Consumer
import app.ad.manager.host.AdEventListener
import app.ad.manager.host.AdHost
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig

/**
 * What [AdController] hands its calls to: loads an ad request into a host, answers whether a position has an ad
 * ready and switches the loader.
 */
interface AdLoader {

    /** Loads the ad of [config] into [host]; [callback] hears each status; the handle closes the ad. */
    fun loadAd(config: AdLoadConfig, host: AdHost, callback: Consumer<AdEntry<AdLoadConfig>>): AdEventListener?

    /** Whether the position [id] has an ad to show; [callback] hears an error entry when it has none. */
    fun containsAd(id: String, callback: Consumer<AdEntry<AdLoadConfig>>): Boolean

    /** Sets the loader's [flag]; answers whether the loader took it. */
    fun applyFlag(flag: Boolean): Boolean

    /** Whether an ad of the position [configId] is loaded and kept. */
    fun hasCache(configId: String): Boolean
}
