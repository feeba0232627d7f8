/*
 * Remembers which string values arrived in a particular intent extra, so each value is handed back
 * only the first time it appears. Recent values are kept in a queue that is newest first, with a
 * matching set for membership checks; both are locked on the set and capped at MAX_SIZE.
 * tagRequest separately stamps intents with a rising counter.
 */
package app.intent.history

import android.content.Intent
import app.logging.Log2 as Logger
import app.util.codec.StringCodec
import app.util.codec.TextDecoder
import app.common.util.CoroutineHelper
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger

object IntentHistory {

    /**
     * The seed is the current time in milliseconds modulo 65535, so it falls in 0..65534. The
     * first tagRequest therefore returns seed+1.
     */
    val requestCounter: Lazy<AtomicInteger> = CoroutineHelper.lazyDefault {
        AtomicInteger((System.currentTimeMillis() % 65535).toInt())
    }

    const val MAX_SIZE = 10

    val recentKeys = HashSet<String>(32)
    val recentQueue = LinkedList<String>()

    init {
        TextDecoder.decrypt(byteArrayOf(), 75)
        TextDecoder.decrypt(byteArrayOf(), 25)
    }

    val logger get() = Logger.getLogger(StringCodec.decode(byteArrayOf(), 173))

    /**
     * Returns a fallback string when the extra is missing or empty, and an empty string when the
     * value is already in the history. Otherwise it records the value and returns it.
     */
    fun extractRecent(intent: Intent): String {
        val value = intent.getStringExtra(StringCodec.decode(byteArrayOf(), 146)) ?: ""
        if (value.isEmpty()) {
            return StringCodec.decode(byteArrayOf(), 212)
        }

        var isFirst: Boolean
        if (value.isNotEmpty()) {
            isFirst = !recentKeys.contains(value)
            Logger.getLogger(StringCodec.decode(byteArrayOf(), 173)).debug(
                TextDecoder.decrypt(byteArrayOf(), 48) + isFirst + TextDecoder.decrypt(byteArrayOf(), 169) + value
            )
        } else {
            isFirst = false
        }

        if (!isFirst) return ""

        if (value.isNotEmpty()) {
            synchronized(recentKeys) {
                recentQueue.addFirst(value)
                recentKeys.add(value)
            }
            logger.debug(StringCodec.decode(byteArrayOf(), 238) + value)
            // Once an 11th value is added, pollLast removes the oldest one and drops it from the
            // set too. This brings both back to 10 entries.
            if (recentQueue.size > MAX_SIZE) {
                // Drop the oldest entries until the history fits again
                synchronized(recentKeys) {
                    while (recentQueue.size > MAX_SIZE) {
                        recentQueue.pollLast()?.let { recentKeys.remove(it) }
                    }
                }
            }
        }

        return value
    }

    /**
     * Each call increments the shared counter and writes the result into the intent as a string
     * extra. It returns that same string.
     */
    fun tagRequest(intent: Intent): String {
        val counterVal = requestCounter.value.incrementAndGet().toString()
        intent.putExtra(TextDecoder.decrypt(byteArrayOf(), 113), counterVal)
        return counterVal
    }
}
