package app.cpu.feed

import android.view.View
import app.util.codec.StringDecoder
import app.di.providers.AdCardBase
import app.di.providers.AdItem
import app.di.providers.TagItem
import app.logging.Log2 as Logger

/** Wraps [CpuAdData] for display in the feed. Keeps the payload accessible via [adData]. */
class CpuFeedItem(
    title: String,
    val adData: CpuAdData,
) : AdCardBase(title) {

    override val subtitle: String get() = adData.getUrl().orEmpty()
    override val label: CharSequence get() = adData.getAuthor()
    override val summary: CharSequence get() = adData.dateText
    override val description: String get() = adData.getCategory().orEmpty()
    override val badge: CharSequence get() = adData.getTitle()
    override val footer: String get() = adData.getDisplay().orEmpty()

    private val linkItems: List<AdItem> = adData.idList
        ?.map { TagItem(it) }
        ?: emptyList()

    override val children: List<AdItem> get() = linkItems

    override fun bind(component: Any?) {
        val view = component as? View ?: return
        adData.cpuData.onImpression(view)
        Logger.getLogger(StringDecoder.decode(byteArrayOf(), 97))
            .d(StringDecoder.decode(byteArrayOf(), 77))
    }
}
