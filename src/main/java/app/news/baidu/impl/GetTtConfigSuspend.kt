package app.news.baidu.impl

import app.network.api2.RawDownloadApi

suspend fun newsConfig.getTtConfigSuspend(url: String): String {
    var raw = ""
    try {
        raw = (storageLazy.value as RawDownloadApi).download(url).await().string()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return raw
}
