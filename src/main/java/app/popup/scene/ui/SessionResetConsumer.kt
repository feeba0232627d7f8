/*
 * Fills in an ad load config by giving it next options built on a simple renderer and adding the
 * presenter's fromPage and flowKey as an extra.
 */
package app.popup.scene.ui

import ad.callback.Consumer
import app.ad.status.listener.AdLoadConfig
import app.ads.nativead.renderer.SimpleAdRenderer
import app.ad.sdk.manager.flow.option.AdOptions

class SessionResetConsumer2<T>(@JvmField val presenter: StatusViewModel) : Consumer<Any> {
    override fun accept(item: Any) {
        // Any item that is not an AdLoadConfig throws ClassCastException here.
        val conf = item as AdLoadConfig
        conf.nextConfig = AdOptions(SimpleAdRenderer())
        conf.putExtra(presenter.state.fromPage, presenter.state.flowKey)
    }
}
