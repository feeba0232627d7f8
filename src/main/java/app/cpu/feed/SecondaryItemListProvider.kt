/*
 * Works like the primary category provider but lists eight categories, with codes in the range
 * 1057 to 1066 and its own shared third value. fetchPage always emits an IllegalStateException, so
 * only fetchCategories produces data.
 */
package app.cpu.feed

import app.util.codec.StringDecoder
import app.di.providers.FeedItem
import app.di.providers.AdStatusInfo
import app.di.providers.ApiProvider
import app.util.codec.TextDecoder
import io.reactivex.rxjava3.core.Observable

class SecondaryItemListProvider : ApiProvider.PageSource {
    override fun fetchPage(page: Int, size: Int): Observable<List<FeedItem>> {
        return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 90)))
    }

    fun add(list: MutableList<AdStatusInfo>, id: Int, title: String) {
        list.add(AdStatusInfo(title, id.toString(), TextDecoder.decode(byteArrayOf(), 246)))
    }

    override fun fetchCategories(): Observable<List<AdStatusInfo>> {
        // A capacity of 25 holds the eight entries without growth.
        val list = ArrayList<AdStatusInfo>(0x19)
        add(list, 1057, StringDecoder.decode(byteArrayOf(), 237))
        add(list, 1064, StringDecoder.decode(byteArrayOf(), 233))
        add(list, 1060, TextDecoder.decode(byteArrayOf(), 141))
        add(list, 1059, TextDecoder.decode(byteArrayOf(), 52))
        add(list, 1063, StringDecoder.decode(byteArrayOf(), 34))
        add(list, 1066, StringDecoder.decode(byteArrayOf(), 78))
        add(list, 1061, TextDecoder.decode(byteArrayOf(), 172))
        add(list, 1062, StringDecoder.decode(byteArrayOf(), 46))
        // Emits the list as a single item and then completes. Subscribers see the entries in the
        // order of the add calls.
        return Observable.just(list)
    }
}
