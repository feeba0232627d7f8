package app.di.providers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/** Small Rx helpers of the news feed list. */
object RxTasks {

    /** Runs [block] on the io scheduler when subscribed and emits its result. */
    fun <T : Any> io(block: () -> T): Observable<T> =
        Observable.fromCallable(block).subscribeOn(Schedulers.io())
}
