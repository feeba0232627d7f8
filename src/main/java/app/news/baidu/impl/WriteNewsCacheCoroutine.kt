/*
 * Serializes news items to JSON with Gson and writes them to the key's cache file, returning false
 * only when serialization throws.
 */
package app.news.baidu.impl

import app.ui.model.ActionItem
import com.google.gson.Gson

/**
 * 保存新闻缓存
 */
suspend fun writeNewsCacheCoroutine(
    newsList: List<ActionItem>,
    cacheHolder: CacheFileHelper,
    cacheKey: String
): Boolean {
    val jsonData = try { Gson().toJson(newsList) } catch (e: Exception) { e.printStackTrace(); null }
    if (jsonData != null) {
        val cacheFile = cacheHolder.getCacheFile(cacheKey)
        // Missing parent directories are created first. Write errors are not caught, so they
        // propagate.
        cacheFile.parentFile?.mkdirs()
        cacheFile.writeText(jsonData)
        return true
    }
    return false
}
