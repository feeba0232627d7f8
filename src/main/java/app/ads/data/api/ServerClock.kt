package app.ads.data.api

import app.lifecycle.support.core.timecheck.NetworkTimeClient
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/** The time of a time server, in milliseconds, asked off the main thread. */
object ServerClock {

    @JvmStatic
    fun fetchTime(): Single<Long> =
        Single.fromCallable { NetworkTimeClient.fetchBestTime() }.subscribeOn(Schedulers.io())
}
