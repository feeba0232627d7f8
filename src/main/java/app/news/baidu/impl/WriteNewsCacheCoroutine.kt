package app.news.baidu.impl

import app.storage.files.FileUtils
import app.ui.model.ActionItem
import com.google.gson.Gson

/**
 * 保存新闻缓存
 */
suspend fun writeNewsCacheCoroutine(
    newsList: List<ActionItem>,
    cacheHolder: News360Impl,
    cacheKey: String
): Boolean {
    val jsonData = try { Gson().toJson(newsList) } catch (e: Exception) { e.printStackTrace(); null }
    if (jsonData != null) {
        val cacheFile = cacheHolder.getCacheFile(cacheKey)
        return FileUtils.writeText(cacheFile.path, jsonData)
    }
    return false
}
