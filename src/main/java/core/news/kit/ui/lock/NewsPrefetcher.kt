package core.news.kit.ui.lock

import app.news.cache.manager.NewsLoadManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle

/**
 * Loads the first page of news before the lock page shows it (the load keeps it in the news cache):
 * [prepare] answers whether news is there to show; [refresh] loads again in the background.
 */
object NewsPrefetcher {

    /** A load is reused for this long by [refresh] unless forced. */
    private const val FRESH_MILLIS = 10 * 60 * 1000L

    @Volatile
    private var lastLoadedAt = 0L

    @Volatile
    private var pending: Disposable? = null

    /** Loads the first page; true when it gave news. */
    @JvmStatic
    fun prepare(): Single<Boolean> = rxSingle(Dispatchers.IO) { load() }

    /** Loads the first page again in the background, when [force]d or when the last load is old. */
    @JvmStatic
    fun refresh(force: Boolean) {
        if (!force && System.currentTimeMillis() - lastLoadedAt < FRESH_MILLIS) return
        if (pending?.isDisposed == false) return
        pending = prepare().subscribe({ }, { it.printStackTrace() })
    }

    private suspend fun load(): Boolean {
        val response = NewsLoadManager.getInstance().loadNews(null, 1)
        val ready = response.isSuccess && !response.data.isNullOrEmpty()
        if (ready) {
            lastLoadedAt = System.currentTimeMillis()
        }
        return ready
    }
}
