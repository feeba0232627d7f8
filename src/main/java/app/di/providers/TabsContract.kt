package app.di.providers

/**
 * The contract of the news-feed list: the view that a feed load reports to ([TabsView], made by [ResponseCallback])
 * and the listener that a tab page tells of a failed tab load ([Listener], set on [NewsFeedTabFragment]).
 */
object TabsContract {

    /** The default ad config of a tab page's pager ([NewsFeedTabFragment.pagerConfig]). */
    val eventBus: ad.code.model.AppConfig = ad.code.model.AppConfig()

    /** Receives the states of a feed load. */
    interface TabsView {
        fun showLoading()

        fun hideLoading()

        fun onData(response: Any?)

        fun onError(error: Any?)

        fun showEmpty()

        fun showError(msg: String)

        fun setTitle(title: String)

        fun clearTabs()

        /** The load ended with content to show: the loading state goes. */
        fun showContent() = hideLoading()

        /** The load failed with nothing to show. */
        fun showError() = showError("")
    }

    /** Told when the tabs of a tab page could not be loaded. */
    interface Listener {
        fun onError()
    }
}
