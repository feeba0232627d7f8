package app.weather.module.data.feature.news

import app.news.cache.manager.NewsLoadManager
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx3.rxSingle

/** A news headline shown on the weather pages, with the page it opens. */
class NewsContent(val title: String, val url: String) {

    companion object {

        /**
         * The headlines of the first news page that have a page to open; an empty list when the
         * news could not be had.
         */
        fun load(): Observable<List<NewsContent>> = rxSingle(Dispatchers.IO) {
            val response = NewsLoadManager.getInstance().loadNews(null, 1)
            response.data.orEmpty().mapNotNull { item ->
                val url = item.description.orEmpty()
                val title = item.subtitle.orEmpty()
                if (url.isEmpty() || title.isEmpty()) null else NewsContent(title, url)
            }
        }.toObservable()
    }
}
