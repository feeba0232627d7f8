/*
 * Creates one shared client whose construction stores a credentials pair, and services built from
 * it, in the config holder. It also builds a Retrofit instance only when its api is first read.
 * Reading instance runs the init block first, so the holder is filled before any request is made.
 */
package app.config.model

import app.network.time.ConfigHolder
import app.net.client.KeyValue
import app.config.remote.core.session.Session
import app.config.remote.core.tracking.Tracker
import app.config.remote.core.worker.Worker
import app.net.http.session.current.CurrentSession
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

internal class ApiClient {
    init {
        // Shares the credentials and the services built on them through the config holder
        ConfigHolder.getInstance().apply {
            // Credentials are assigned first because the tracker, session and worker below take
            // them as input.
            credentials = KeyValue(
                StringDecoder.decode(byteArrayOf(), 122),
                StringDecoder.decode(byteArrayOf(), 48)
            )
            tracker = Tracker(credentials, TextDecoder.decode(byteArrayOf(), 127))
            Session(credentials, TextDecoder.decode(byteArrayOf(), 255))
            worker = Worker(credentials, StringDecoder.decode(byteArrayOf(), 21))
        }
    }

    @JvmField
    val api: Lazy<Retrofit> = lazy {
        val client = CurrentSession.createHttpClient(
            affectCpmScenes = true,
            contentLength = false
        )
        // Calls are subscribed on the io scheduler and response bodies are parsed with Gson.
        Retrofit.Builder()
            .baseUrl(TextDecoder.decode(byteArrayOf(), 28)).client(client)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

    companion object {
        @JvmField
        val instance: Lazy<ApiClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient()
        }
    }
}
