/*
 * Forwards load results to a NativeAdDelegate. Each value is cast to AdEntry, and its status is
 * passed to the delegate's statusSource.
 */
package app.ads.ui.feed

import ad.callback.Consumer
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import com.vellafen.api.biz.ad.entity.ad.AdSource

class StatusConsumer<T>(@JvmField val delegate: NativeAdDelegate) : Consumer<T> {

    override fun accept(t: T) {
        t as AdEntry<*>
        // Throws ClassCastException if the entry's value is not an AdLoadConfig.
        val config = t.value as AdLoadConfig
        val source: AdSource? = config.source
        delegate.statusSource.accept(t.status)
    }
}
