package app.di.providers

import io.reactivex.rxjava3.core.Observable

/**
 * The feed of one news tab ([key] is its channel code): the pages are the feed lists queued in
 * [ApiProvider.pendingLists] (the cached list at start, then each list loaded for the feed), oldest first.
 */
class NewsListSource(val key: String) : ApiProvider.PageSource {

    override fun fetchPage(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        return Observable.fromCallable {
            val list = synchronized(ApiProvider.pendingLists) { ApiProvider.pendingLists.poll() }
            list?.take(pageSize) ?: throw IllegalStateException("no feed list for $key, page $page")
        }
    }

    /** A tab's own source has no sub-tabs. */
    override fun fetchCategories(): Observable<List<AdStatusInfo>> {
        return Observable.error(UnsupportedOperationException(key))
    }
}
