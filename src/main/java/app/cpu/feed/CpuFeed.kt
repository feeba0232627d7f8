package app.cpu.feed

import android.content.Context
import app.di.providers.AdStatusInfo
import app.di.providers.ApiProvider
import app.di.providers.FeedItem
import app.valmeto.feed.ValmeToLoader
import com.baidu.mobads.sdk.api.IBasicCPUData
import io.reactivex.rxjava3.core.Observable

/**
 * The feed of one content channel of the Baidu CPU SDK ([channel] is its channel id, [appSid] the SDK app id):
 * each page is the SDK's content items as [CpuAdData] cards; the categories are the SDK's channels.
 */
class CpuFeed(private val channel: String, context: Context, appSid: String) : ApiProvider.PageSource {

    private val loader = ValmeToLoader(context, appSid)

    override fun fetchPage(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        val channelId = channel.toIntOrNull()
            ?: return Observable.error(IllegalArgumentException(channel))
        return loader.load(page, channelId).map { items -> items.take(pageSize).map { toCard(it) } }
    }

    override fun fetchCategories(): Observable<List<AdStatusInfo>> = ItemListProvider().fetchCategories()

    private fun toCard(data: IBasicCPUData): FeedItem = CpuAdData().apply {
        cpuData = data
        title = data.title.orEmpty()
        author = data.author.orEmpty()
        url = data.contentClickUrl.orEmpty()
        dateText = data.updateTime.orEmpty()
        category = data.desc
        display = data.type.orEmpty()
    }
}
