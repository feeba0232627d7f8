/*
 * Deletes recycled items more than seven days old. doJob builds a CleanupRepository over the
 * gallery DAO and launches a GlobalScope coroutine on the IO dispatcher. That coroutine reads
 * every snapshot row, deletes each stale item's file by its title and then its repository row. If
 * anything was removed, it passes the count to EventDispatcher.instance.
 */
package app.gallery.delete

import O000OOO0.oo0O0O.oOooo0Oo
import android.util.Log
import app.lifecycle.support.EventDispatcher
import app.storage.files.FileUtils as FileHelper
import com.vellafen.gallery.datebase.GalleryDataBase
import app.recycle.Task
import gallery.repository.CleanupRepository
import gallery.util.TimeUtils
import app.util.codec.createFromBytesKey
import app.util.codec.putDecodedAndClear
import app.util.codec.decryptString
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

internal class CleanRecycledDataJob : Task {
    companion object {
        init {
            oOooo0Oo.ooOo0o00(byteArrayOf(), 120).let { }
        }
    }
    override fun doJob(): Boolean {

        val repository = CleanupRepository(GalleryDataBase.database.value.getDao())

        GlobalScope.launch(Dispatchers.IO) {
            val list = repository.dao.getAllSnapshot()
            Log.d(oOooo0Oo.ooOo0o00(byteArrayOf(), 78), decryptString(byteArrayOf(), 177) + list.size)

            var delCount = 0
            list.forEach { item ->
                if (TimeUtils.daysSince(item.createdAt) > 7) {
                    Log.d(oOooo0Oo.ooOo0o00(byteArrayOf(), 235), decryptString(byteArrayOf(), 44) + item.title)
                    delCount++

                    // 删除文件
                    FileHelper.delete(item.title)
                    repository.delete(item)
                }
            }

            // If the snapshot is empty or nothing is old enough, no event is sent.
            if (delCount > 0) {
                val countStr = delCount.toString()
                val data = createFromBytesKey(byteArrayOf(), 35, countStr)
                data.put(oOooo0Oo.ooOo0o00(byteArrayOf(), 25), countStr)
                putDecodedAndClear(
                    byteArrayOf(),
                    156,
                    EventDispatcher.instance,
                    data
                )
            }
        }
        // This returns true as soon as the coroutine is launched, before any row is read, so the
        // caller never sees whether the deletions succeeded.
        return true
    }

}
