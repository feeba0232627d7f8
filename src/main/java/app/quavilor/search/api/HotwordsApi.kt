/*
 * Fetches the hot-word list over HTTP. HotwordsService declares one GET, whose answer Gson maps to
 * HotwordsResponse, then HotwordsData, then a list of HotwordItem; data and words stay null when
 * the answer lacks them. HotwordsApi builds the service once, on first use, with an RxJava 3
 * adapter, so each call returns an Observable.
 */
package app.quavilor.search.api

import app.util.codec.StringDecoder
import io.reactivex.rxjava3.core.Observable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import util.json.gson.GsonUtils

/** Body of the hot-word answer. */
class HotwordsData(val words: List<HotwordItem>? = null)

/** The hot-word answer. */
class HotwordsResponse(val data: HotwordsData? = null)

interface HotwordsService {
    /**
     * "." resolves to the base address itself.
     */
    @GET(".")
    fun getHotwords(): Observable<HotwordsResponse>
}

/** The hot-word service at the address the hot-search client reads ([app.hotsearch.network.ApiClient]). */
object HotwordsApi {
    /**
     * Kotlin's lazy keeps no exception, so a failed build is tried again on the next access.
     */
    val service: HotwordsService by lazy {
        Retrofit.Builder()
            .baseUrl(StringDecoder.decryptString(byteArrayOf(), 19))
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.gson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
            .create(HotwordsService::class.java)
    }
}
