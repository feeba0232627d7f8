package app.quavilor.search

/** One hot search word shown on the search page; empty while nothing is loaded. */
data class Keyword(val word: String = "")
