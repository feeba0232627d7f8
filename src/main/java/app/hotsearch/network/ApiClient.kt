/*
 * Builds one shared HotspotApi on the first getApi call. Its calls run on the RxJava io scheduler
 * and parse JSON with the app's Gson instance.
 */
package app.hotsearch.network

import app.net.http.session.current.CurrentSession
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import util.json.gson.GsonUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiClient {
    fun getApi(): HotspotApi = api.value!!

    private val api = lazy {
        // The base URL is decoded at runtime. An empty result skips the slash check below.
        var baseUrl = StringDecoder.decryptString(byteArrayOf(), 19)
        // Retrofit needs a base URL that ends with a slash
        if (baseUrl.isNotEmpty() && baseUrl.last() != '/') {
            baseUrl = StringBuildHelper.concatStrings(baseUrl, "/")
        }
        val b = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.gson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        // The HTTP client comes from CurrentSession rather than Retrofit's default client.
        b.client(CurrentSession.createHttpClient(true, true))
        // For fetchHotspot, the absolute URL in its @GET replaces this base URL.
        b.build().create(HotspotApi::class.java)
    }
}
