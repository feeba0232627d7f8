package app.ads.sdk.core.util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import java.util.concurrent.TimeUnit

/** Ends the stream with a timeout error when no item comes for [timeoutMillis] ms. */
class TimeoutTransformer<T : Any>(private val timeoutMillis: Long) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        upstream.timeout(timeoutMillis, TimeUnit.MILLISECONDS)
}
