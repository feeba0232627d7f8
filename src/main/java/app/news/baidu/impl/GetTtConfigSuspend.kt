/*
 * Fetches a URL's text body via the helper's storage.
 */
package app.news.baidu.impl

import app.network.api2.StringDecoder2

suspend fun CacheFileHelper.getTtConfigSuspend(url: String): String {
    var raw = ""
    try {
        raw = storageLazy.value.download(url).await().string()
    } catch (e: Exception) {
        // Failures are printed; callers get an empty string.
        e.printStackTrace()
    }
    return raw
}
