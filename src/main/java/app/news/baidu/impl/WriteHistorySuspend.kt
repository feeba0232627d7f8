package app.news.baidu.impl

import app.storage.files.FileUtils

/**
 * 将数据写入历史文件。
 * @param hotData 要写入的数据
 * @return 是否写入成功
 */
suspend fun newsConfig.writeHistorySuspend(hotData: String?, fileName: String): Boolean {
    return if (hotData.isNullOrEmpty()) {
        false
    } else {
        FileUtils.writeText(getCacheFile(fileName).path, hotData)
    }
}
