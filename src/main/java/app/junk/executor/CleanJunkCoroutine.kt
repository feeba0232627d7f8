/*
 * Deletes the given entries on the IO dispatcher. For each entry deleted, it removes every child
 * with the same description from the current results' item groups. Each match subtracts its
 * dateAdded from that group's id and from the options timestamp. Back on Main, the same results
 * object, mutated in place, is set to level 105 and reassigned, and the callback receives the
 * summed total and the matched entries.
 */
package app.junk.executor

import app.util.codec.ByteStrings
import android.util.Log
import ad.callback.FileEntry
import ad.callback.GroupSettings
import ad.callback.ItemGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.junk.executor.ScanSession as JunkExecutor

suspend fun clean(
    executor: JunkExecutor,
    junkItems: List<FileEntry>
) {
    val scanResultInfo: GroupSettings? = executor.results.value
    val junkInfo: ItemGroup? = scanResultInfo?.options
    var savedTotal = 0L
    // Starts from the options timestamp, or 0 when absent. For example, 500 with two matches of
    // 100 ends at 400.
    var totalSavedCapacity = scanResultInfo?.options?.timestamp ?: 0L
    val cleanedFiles = ArrayList<FileEntry>()

    withContext(Dispatchers.IO) {
        run {
            // With no options nothing is deleted, yet the Main block still reports 0 and an empty
            // list.
            if (junkInfo == null) return@run
            for (file in junkItems) {
                val isDeleteSuccess = JunkExecutor.deleteFrom(executor, file)
                JunkExecutor.deleteFrom(executor, file)
                // Failed deletions add nothing to the total or list.
                if (!isDeleteSuccess) continue
                val items = junkInfo.items ?: continue
                for (item in items) {
                    // An explicit iterator lets remove() drop matches during the walk.
                    val it2 = item.children?.iterator() ?: continue
                    while (it2.hasNext()) {
                        val delFile = it2.next()
                        if (delFile.description == file.description) {
                            Log.d(ByteStrings.decode(byteArrayOf(), 164), ByteStrings.decode(byteArrayOf(), 128) + delFile.description)

                            // An entry matching children in several groups is counted and listed
                            // once per match.
                            savedTotal += file.dateAdded
                            cleanedFiles.add(file)
                            totalSavedCapacity -= file.dateAdded
                            scanResultInfo?.options?.timestamp = totalSavedCapacity

                            // 从分组中扣除已删除文件的大小并移除该文件
                            item.id = item.id - delFile.dateAdded
                            it2.remove()
                        }
                    }
                }

            }
        }
    }

    withContext(Dispatchers.Main) {
        Log.d(ByteStrings.decode(byteArrayOf(), 142), ByteStrings.decode(byteArrayOf(), 91))
        if (scanResultInfo != null) {
            scanResultInfo.level = 105
            executor.results.value = scanResultInfo
        }
        // Called even when nothing was cleaned.
        executor.callback?.onProgress(savedTotal, cleanedFiles)
    }


}
