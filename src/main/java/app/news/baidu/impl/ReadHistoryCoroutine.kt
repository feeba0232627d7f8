/*
 * Returns the raw text of the history file for historyKey, or null when that file does not exist.
 */
package app.news.baidu.impl

import kotlinx.coroutines.CoroutineScope

/**
 * Reads the history file's text.
 */
class ReadHistoryCoroutine(
    private val historyStore: CacheFileHelper,
    private val historyKey: String
) {

    suspend operator fun invoke(scope: CoroutineScope): String? {
        val file = historyStore.getCacheFile(historyKey)
        return if (file.exists()) file.readText() else null
    }
}
