/*
 * Gets the current time from an HTTP server's Date header and records it. fetchBestTime picks a
 * URL at random, makes a second request if the first throws, and when the result is positive
 * copies it into CachedTimeLoader, CachedTimeHolder and a stored key. It then returns
 * CachedTimeLoader's value.
 */
package app.lifecycle.support.core.timecheck

import app.util.codec.StringDecoder
import app.common.util.CoroutineUtils
import sdk.common.util.core.storage.kv.KvPrefs as Analytics
import app.logging.Log2 as Logger
import app.util.codec.ByteStringDecryptor
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

internal object NetworkTimeClient {
  private val timeGuard =
    CoroutineUtils.lazyInit {
      TimeGuard()
    }

  private val timeServerUrls: List<String> = listOf()

  init {
    StringDecoder.decode(byteArrayOf(), 130)
  }

  /**
   * Reads the server's Date header; 0 when the response is not OK.
   */
  fun fetchTime(timeServer: String): Long {
    val url = URL(timeServer)
    val con = url.openConnection() as HttpURLConnection
    con.requestMethod = ByteStringDecryptor.decrypt(byteArrayOf(), 25)
    con.connectTimeout = 3000
    con.readTimeout = 3000
    con.connect()

    var time = 0L
    // con.date is the Date header in milliseconds, or 0 when the header is missing.
    if (con.responseCode == HttpURLConnection.HTTP_OK) {
      time = con.date
    }
    con.disconnect()

    return time
  }

  @Synchronized
  fun fetchBestTime(): Long {
    val timeServer = timeServerUrls[Random.nextInt(timeServerUrls.size)]

    var time = 0L
    try {
      time = fetchTime(timeServer)
    } catch (e: Exception) {
      Logger.logError(
        StringDecoder.decode(byteArrayOf(), 22) + timeServer + StringDecoder.decode(
          byteArrayOf(), 8
        ) + e.message
      )
      // This retry is outside the try, so an exception here reaches the caller.
      time = fetchTime(ByteStringDecryptor.decrypt(byteArrayOf(), 147))
    }

    Logger.logMessage(
      ByteStringDecryptor.decrypt(byteArrayOf(), 118) + time + ByteStringDecryptor.decrypt(byteArrayOf(), 224) + timeServer
    )
    // If the result is 0, nothing is written, and the value CachedTimeLoader already held is
    // returned.
    if (time > 0) {
      CachedTimeLoader.cachedTime = time
      CachedTimeHolder.saveCachedTime(time)
      Analytics.put(StringDecoder.decode(byteArrayOf(), 100), time)
    }

    return CachedTimeLoader.cachedTime
  }
}
