package app.networktest.bean

/** The speed test's download settings as the online config gives them (JSON): the file to fetch. */
class DownloadConfig(
    val url: String? = null,
)
