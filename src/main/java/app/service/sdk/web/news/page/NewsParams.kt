package app.service.sdk.web.news.page

/** A news page to open: its address and the title shown above it. */
data class NewsParams(val url: String, val title: String)
