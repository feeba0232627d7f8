/*
 * Supplies a fixed category list for a CPU feed. fetchCategories builds twelve AdStatusInfo
 * entries, each pairing a decoded label with a numeric code and a shared third value, and emits
 * the list once through Observable.just. This class serves no pages: fetchPage always emits an
 * IllegalStateException error.
 */
package app.cpu.feed

import app.util.codec.StringDecoder
import app.di.providers.FeedItem
import app.di.providers.AdStatusInfo
import app.di.providers.ApiProvider
import app.util.codec.TextDecoder
import io.reactivex.rxjava3.core.Observable

class ItemListProvider : ApiProvider.PageSource {
    override fun fetchPage(index: Int, limit: Int): Observable<List<FeedItem>> {
        return Observable.error(IllegalStateException(StringDecoder.decode(byteArrayOf(), 14)))
    }

    /**
     * Appends one entry whose code is converted with toString, so 1022 becomes "1022". The third
     * value is the same for every entry added here.
     */
    fun record(output: MutableList<AdStatusInfo>, code: Int, label: String) {
        output.add(AdStatusInfo(label, code.toString(), TextDecoder.decode(byteArrayOf(), 115)))
    }

    override fun fetchCategories(): Observable<List<AdStatusInfo>> {
        // An initial capacity of 25 exceeds the twelve entries, so the list never grows.
        val output = ArrayList<AdStatusInfo>(0x19)
        record(output, 1022, StringDecoder.decode(byteArrayOf(), 221))
        record(output, 1081, TextDecoder.decode(byteArrayOf(), 157))
        record(output, 1043, StringDecoder.decode(byteArrayOf(), 43))
        record(output, 1025, TextDecoder.decode(byteArrayOf(), 5))
        record(output, 1042, StringDecoder.decode(byteArrayOf(), 215))
        record(output, 1080, TextDecoder.decode(byteArrayOf(), 235))
        record(output, 1035, TextDecoder.decode(byteArrayOf(), 73))
        record(output, 1007, StringDecoder.decode(byteArrayOf(), 39))
        record(output, 1012, TextDecoder.decode(byteArrayOf(), 102))
        record(output, 1034, TextDecoder.decode(byteArrayOf(), 207))
        record(output, 1006, StringDecoder.decode(byteArrayOf(), 69))
        record(output, 1068, StringDecoder.decode(byteArrayOf(), 6))
        // Entries reach subscribers in the order of the record calls above.
        return Observable.just(output)
    }
}
