/*
 * Provides one shared Retrofit TabApi client and the feed caches around it. The client is built on
 * first use with ten-second call and write timeouts, and it logs full HTTP bodies only when the
 * external flag file exists. The first access to the object loads the cached feed list on the IO
 * scheduler and queues it in listCache, which pendingLists exposes. The object also exposes the
 * access token and session id from AppProxy, a ten-minute timed cache for category data, a
 * file-backed store and a log tag.
 */
package app.di.providers

import app.lifecycle.support.ExternalCacheFlag
import app.lifecycle.support.AppProxy
import app.pipe.control.PreferenceStores
import app.base.di.AppComponentHolder
import app.common.util.cache.CacheStore as TimedCache
import kotlin.lazy as lazyOnce
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import io.reactivex.rxjava3.kotlin.subscribeBy
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiProvider {

    /**
     * A null channel becomes an empty string, so callers never receive null.
     */
    val accessToken: String get() = AppProxy.channel.orEmpty()


    val sessionId: String get() = AppProxy.sessionId

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build the client only
     * once.
     */
    private val apiLazy = lazyOnce {
        val clientBuilder = OkHttpClient.Builder()
            .callTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(10L, TimeUnit.SECONDS)

        // BODY level logs request and response bodies, so it is only turned on when the flag file
        // is present.
        if (ExternalCacheFlag.hasFlagFile()) {
            val interceptor = HttpLoggingInterceptor(LogcatHttpLogger())
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            clientBuilder.addInterceptor(interceptor)
        }

        val urlBytes = byteArrayOf()
        // The loop runs from the end downward, so each byte is XORed with its predecessor before
        // that predecessor changes. Afterwards, byte 0 alone is XORed with a constant.
        for (i in 25 downTo 1) {
            urlBytes[i] = (urlBytes[i].toInt() xor urlBytes[i - 1].toInt()).toByte()
        }
        urlBytes[0] = (197 xor urlBytes[0].toInt()).toByte()

        Retrofit.Builder()
            .baseUrl(String(urlBytes, Charsets.UTF_8))
            .addCallAdapterFactory(retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory.createWithScheduler(io.reactivex.rxjava3.schedulers.Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .client(clientBuilder.build())
            .build()
            .create(TabApi::class.java)
    }

    /**
     * The first call triggers the client build in apiLazy.
     */
    fun getApiService(): TabApi = apiLazy.value

    /**
     * This interface describes a paged feed fetch and a category fetch, each returned as an
     * Observable.
     */
    interface PageSource {
        fun fetchPage(page: Int, pageSize: Int): io.reactivex.rxjava3.core.Observable<List<FeedItem>>
        fun fetchCategories(): io.reactivex.rxjava3.core.Observable<List<AdStatusInfo>>
    }

    /**
     * The callback in init locks this list while adding to it, and pendingLists returns this same
     * instance.
     */
    private val listCache = LinkedList<List<FeedItem>>()
    val logTag: String
    /**
     * The constructor receives ten minutes expressed in milliseconds.
     */
    private val timedCache = TimedCache<List<AdStatusInfo>>(
        TimeUnit.MINUTES.toMillis(10L),
    )

    /** The file cache that holds the last feed list (written by [ListCacheSubscriber], read by [CachedListLoader]). */
    val apiCacheStore: KeyValueStore by lazyOnce {
        // The store is created on first access from the application held by the base component.
        FilePageCache(AppComponentHolder.baseAppComponent.getApplication())
    }

    /** The cache key of the feed list. */
    val className: String = ApiProvider::class.java.name

    /** The feed lists waiting to be shown; the cached list is queued here at start. */
    val pendingLists: LinkedList<List<FeedItem>> get() = listCache

    init {
        AtomicReference<Any>()
        // The load finishes asynchronously, so pendingLists can still be empty right after the
        // object initializes.
        io.reactivex.rxjava3.core.Single.fromCallable(CachedListLoader)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribeBy(
                onError = { error ->
                    val bs = byteArrayOf()
                    for (i in 23 downTo 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                    }
                    bs[0] = (103 xor bs[0].toInt()).toByte()
                    PreferenceStores.getMainStore().log("${String(bs, Charsets.UTF_8)}${O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(0, 91), 32)}${error.message}]")
                },
                onSuccess = { data ->
                    if (data.isNotEmpty()) {
                        val bs = byteArrayOf()
                        for (i in 23 downTo 1) {
                            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        }
                        bs[0] = (103 xor bs[0].toInt()).toByte()
                        PreferenceStores.getMainStore().log("${String(bs, Charsets.UTF_8)}${O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 65)}${data.size}]")
                        // The add runs on an IO thread, so readers of pendingLists should lock the
                        // same list.
                        synchronized(listCache) { listCache.add(data) }
                    }
                },
            )

        // logTag is built the same way as the base URL, and this runs in init so the val is
        // assigned exactly once.
        val tagBytes = byteArrayOf()
        for (i in tagBytes.size - 1 downTo 1) {
            tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
        }
        tagBytes[0] = (197 xor tagBytes[0].toInt()).toByte()
        logTag = String(tagBytes, Charsets.UTF_8)
    }
}
