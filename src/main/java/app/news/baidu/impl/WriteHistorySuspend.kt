/*
 * Writes text to a named cache file, creating its parent folders; null or empty text is skipped
 * and returns false.
 */
package app.news.baidu.impl


/**
 * 将数据写入历史文件。
 * @param hotData 要写入的数据
 * @return 是否写入成功
 */
suspend fun CacheFileHelper.writeHistorySuspend(hotData: String?, fileName: String): Boolean {
    return if (hotData.isNullOrEmpty()) {
        false
    } else {
        getCacheFile(fileName).let { it.parentFile?.mkdirs(); it.writeText(hotData); true }
    }
}
