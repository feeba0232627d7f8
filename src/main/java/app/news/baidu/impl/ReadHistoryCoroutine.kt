package app.news.baidu.impl

import app.storage.files.FileUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the history file's text.
 */
class ReadHistoryCoroutine(
    private val historyStore: NewsConfigImpl,
    private val historyKey: String
) {

    suspend operator fun invoke(scope: CoroutineScope): String? {
        val file = historyStore.getCacheFile(historyKey)
        return FileUtils.readText(file.path)
    }
}
