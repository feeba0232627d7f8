package app.hotsearch.network

import app.net.retrofit.RetrofitFactory
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import calladapter.reactive.StreamCallAdapterFactory
import common.json.GsonProvider
import reactive.scheduling.SchedulerPool
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiClient {
    fun getApi(): HotspotApi = api.value!!

    private val api = lazy {
        var baseUrl = StringDecoder.decryptString(byteArrayOf(), 19)
        // Retrofit needs a base URL that ends with a slash
        if (baseUrl.isNotEmpty() && baseUrl.last() != '/') {
            baseUrl = StringBuildHelper.concatStrings(baseUrl, "/")
        }
        val b = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
            .addCallAdapterFactory(StreamCallAdapterFactory.create(SchedulerPool.DEFAULT))
        b.client(RetrofitFactory.createClient(true, true))
        RetrofitFactory.builderHook?.onBuild(HotspotApi::class.java, b)
        b.build().create(HotspotApi::class.java)
    }
}
