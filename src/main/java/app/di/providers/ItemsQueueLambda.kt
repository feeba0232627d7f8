package app.di.providers

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

object ItemsQueueLambda : Function1<List<FeedItem>, Unit> {
    override fun invoke(list: List<FeedItem>) {
        if (list.isNotEmpty()) {
            synchronized(ApiProvider.pendingLists) {
                ApiProvider.pendingLists.add(list)
                if (list.isNotEmpty()) {
                    // Writes the list to the cache on the IO scheduler
                    val source = Observable.create(ListCacheSubscriber(list))
                    val subscribeOn = source.subscribeOn(Schedulers.io())
                    subscribeOn.subscribeBy(onNext = IndexLogFunction)
                }
            }
        }
    }
}
