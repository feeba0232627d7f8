/*
 * Adapts a CpuAdData payload into a feed card. The text getters read straight from the payload,
 * and each id in idList becomes an ImageUrlTarget child. bind reports an impression to the SDK
 * item for the bound view and writes a debug log.
 */
package app.cpu.feed

import android.view.View
import app.util.codec.StringDecoder
import app.di.providers.AdCardBase
import app.di.providers.ImageUrlTarget
import app.di.providers.ViewBinder
import app.logging.Log2 as Logger

/** Wraps [CpuAdData] for display in the feed. Keeps the payload accessible via [adData]. */
class CpuFeedItem(
    title: String,
    val adData: CpuAdData,
) : AdCardBase(title) {

    override fun getSubtitle(): String = adData.url
    override fun getLabel(): CharSequence = adData.author
    override fun getSummary(): CharSequence = adData.dateText
    override fun getDescription(): String = adData.category.orEmpty()
    override fun getBadge(): CharSequence = adData.title
    override fun getFooter(): String = adData.display

    /**
     * Built once at construction. A null idList gives an empty list, so getChildren never returns
     * null.
     */
    private val linkItems: List<ViewBinder> = adData.idList
        ?.map { ImageUrlTarget(it) }
        ?: emptyList()

    override fun getChildren(): List<ViewBinder> = linkItems

    override fun bind(component: Any?) {
        // Non-View components return early without an impression. cpuData is lateinit and must be
        // set before a View is bound.
        val view = component as? View ?: return
        adData.cpuData.onImpression(view)
        Logger.getLogger(StringDecoder.decode(byteArrayOf(), 97))
            .d(StringDecoder.decode(byteArrayOf(), 77))
    }
}
