package app.popup.scene.ui

import app.autosize.tracker.ScanModel
import app.ad.status.listener.AdLoadConfig
import app.ads.nativead.renderer.SimpleAdRenderer

class SessionResetConsumer2<T>(@JvmField val presenter: StatusViewModel) : ScanModel.Consumer<Any> {
    override fun accept(item: Any) {
        val conf = item as AdLoadConfig
        conf.nextConfig = SimpleAdRenderer()
        conf.putExtra(presenter.getState().host, presenter.getState().state)
    }
}
