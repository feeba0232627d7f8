package app.di.providers

/** The tab page of the news feed ([NewsFeedTabFragment]) as its tab loaders see it. */
interface TabsView {

    /** The page's views are there: sets them up (again). */
    fun onRefresh()

    /** A tab load ended, with [success] or the [throwable] it failed with. */
    fun onLoadResult(success: Boolean, throwable: Throwable?)

    fun showLoading()

    fun clearTabs()
}
