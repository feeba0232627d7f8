package app.quavilor.search.api

/** One hot word of the hot-word list (cached as JSON by [app.quavilor.search.SearchViewModel]). */
class HotwordItem(val word: String = "")
