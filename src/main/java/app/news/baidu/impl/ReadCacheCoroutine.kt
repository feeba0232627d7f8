/*
 * Loads a cached ActionItem list from the file that CacheFileHelper resolves for cacheKey, parsing
 * its JSON with Gson.
 */
package app.news.baidu.impl

import app.ui.model.ActionItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the cache file's text and parses it into a list with Gson.
 */
class ReadCacheCoroutine(
    private val cacheStore: CacheFileHelper,
    private val cacheKey: String
) {

    suspend operator fun invoke(scope: CoroutineScope): List<ActionItem>? {
        val file = cacheStore.getCacheFile(cacheKey)
        val text = if (file.exists()) file.readText() else null
        // A missing file, an empty file and a parse failure all give null.
        if (text.isNullOrEmpty()) {
            return null
        }

        // The anonymous TypeToken subclass keeps the generic element type for Gson.
        val type = object : TypeToken<List<ActionItem>>() {}.type
        return try {
            Gson().fromJson(text, type)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}
