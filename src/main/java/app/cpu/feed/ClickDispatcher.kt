package app.cpu.feed

import android.view.View
import app.util.codec.StringDecoder
import app.di.providers.AdCardBase
import app.di.providers.FeedItem
import app.di.providers.HomeItem
import app.di.providers.ItemViewCallback
import app.lifecycle.support.EventDispatcher
import app.util.codec.TextDecoder

/**
 * Intercepts clicks on CPU ad cards to route them through the SDK's click
 * handler instead of the default item-view delegate.
 */
class ClickDispatcher(
    private val nextDispatcher: ItemViewCallback?,
) : ItemViewCallback {

    override fun onViewEvent(data: AdCardBase, component: View?) {
        // Cards with this title also send an event carrying their badge text.
        when (data.title) {
            TextDecoder.decode(byteArrayOf(), 51) -> {
                val extras = mutableMapOf<String, String>()
                extras[StringDecoder.decode(byteArrayOf(), 57)] = data.badge.toString()
                EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 202), extras)
            }
        }

        val adData: FeedItem? = when {
            data is HomeItem -> data.source
            data is CpuFeedItem -> data.adData
            else -> null
        }
        val cpuAd = adData as? CpuAdData

        if (cpuAd != null) {
            cpuAd.clickListener?.accept(component)
            cpuAd.cpuData.handleClick(component)
        } else {
            nextDispatcher?.onViewEvent(data, component)
        }
    }
}
