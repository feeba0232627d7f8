package app.ads.expiry

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the refreshes it has run: [count] is the number of calls to [refresh] so far (the page that shows it,
 * app.news.popup.HighlightPromptPopup, reports the refreshes before the current one).
 */
class NetworkRefreshLoader {

    private val refreshes = AtomicInteger(0)

    val count: Int
        get() = refreshes.get()

    fun refresh(): Int = refreshes.incrementAndGet()
}
