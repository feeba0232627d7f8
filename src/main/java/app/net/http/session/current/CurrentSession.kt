/*
 * Builds an OkHttp client with a 10 s connect timeout, 30 s read and write timeouts, and a logging
 * interceptor on every call.
 */
package app.net.http.session.current

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** Builds the HTTP client that the app's API clients share. */
object CurrentSession {
    fun createHttpClient(affectCpmScenes: Boolean, contentLength: Boolean): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(affectCpmScenes)
        val logging = HttpLoggingInterceptor()
        // true logs request and response bodies; false logs headers only.
        logging.level = if (contentLength) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.HEADERS
        builder.addInterceptor(logging)
        return builder.build()
    }
}
