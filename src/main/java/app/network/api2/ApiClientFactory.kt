/*
 * Builds Retrofit service proxies over OkHttp clients that share one lazily created dispatcher and
 * one disk cache. Each createService call builds a new client with direct connections, a header
 * carrying the SDK level, long timeouts and full logging. The caller's optional consumer may then
 * adjust that client before Retrofit wraps it with RxJava3, Gson and ApiCallAdapterFactory.
 */
package app.network.api2

import ad.callback.Consumer
import android.os.Build
import app.network.api2.adapter.ApiCallAdapterFactory
import app.storage.files.AppHolder
import app.util.codec.StringDecoder
import app.util.codec.ByteStringDecryptor
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientFactory {
    /**
     * Shared so every client built here draws on the same request queue and limits.
     */
    val dispatcher: Lazy<Dispatcher> = lazy { Dispatcher() }
    // 10 MiB response cache, one for every client: a cache folder takes one open cache
    val cache: Lazy<Cache> = lazy { Cache(File(AppHolder.context.getCacheDir(), StringDecoder.decryptString(byteArrayOf(), 191)), 10485760L) }

    class HeaderInterceptor(val headerValue: String) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val chainRequest = chain.request()
            // An empty value sends the request unchanged instead of adding an empty header.
            if (headerValue.length > 0) {
                // header() replaces any existing value of that name, and method() keeps the
                // original method and body.
                val newRequest =
                    chainRequest.newBuilder().header(StringDecoder.decryptString(byteArrayOf(), 182), headerValue)
                        .method(chainRequest.method, chainRequest.body).build()
                return chain.proceed(newRequest)
            }
            return chain.proceed(chainRequest)
        }

    }


    // Always connects directly, ignoring any system proxy
    class NoProxySelector : ProxySelector() {

        override fun select(uri: URI): List<Proxy> {
            return listOf(Proxy.NO_PROXY)
        }

        override fun connectFailed(
            uri: URI,
            address: SocketAddress,
            e: IOException
        ) {

        }

    }

    fun <T> createService(
        url: String,
        c: Class<T>,
        o: Consumer<OkHttpClient.Builder>?
    ): T {
        val builder = OkHttpClient.Builder()
        builder.dispatcher(dispatcher.value)
        builder.proxySelector(NoProxySelector())
        builder.cache(cache.value)
        // The value is a decrypted prefix, then the SDK level, then a semicolon; on API 33 it ends
        // in "33;".
        builder.addInterceptor(
            HeaderInterceptor(
                StringBuilder().append(
                    ByteStringDecryptor.decrypt(byteArrayOf(), 30)
                ).append(Build.VERSION.SDK_INT).append(';').toString()
            )
        )

        //支持超时
        val timeoutUnit =  TimeUnit.SECONDS

        // Connecting gives up after 10 seconds, while reads and writes each allow up to 300
        // seconds.
        builder.connectTimeout(10, timeoutUnit)

        builder.writeTimeout(300, timeoutUnit)

        builder.readTimeout(300, timeoutUnit)


        builder.retryOnConnectionFailure(true)

        // Added after the header interceptor, so the logged request already carries that header.
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLogger())
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        builder.addInterceptor(httpLoggingInterceptor)


        // Runs last, so the consumer can override any setting above.
        if (o != null) {
            o.accept(builder)
        }


        val okHttpClient = builder.build()

        // Retrofit tries call adapter factories in the order they were added, so RxJava3 return
        // types go to the RxJava adapter, which subscribes on the IO scheduler.
        val retrofitBuilder = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(url)
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory(null))

        val retrofit = retrofitBuilder.build()
        return retrofit.create(c)
    }
}
