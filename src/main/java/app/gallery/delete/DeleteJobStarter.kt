/*
 * Task that deletes one item's file and then its database record. doJob starts the work on the IO
 * dispatcher and returns at once, so its result never shows whether deletion succeeded.
 */
package app.gallery.delete

import app.storage.files.FileUtils as PrefsStore
import app.data.model.Item
import app.recycle.Task
import app.recycle.Task.TaskHolder
import gallery.repository.CleanupRepository
import com.vellafen.gallery.datebase.GalleryDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 删除单个文件的删除任务。
 *
 * @property target 持有待删除 [Item] 的任务持有者
 */
class DeleteJobStarter(private val target: TaskHolder) : Task {

    /**
     * 在 IO 调度器中执行删除操作：
     * - 调用底层删除器删除物理文件。
     * - 删除成功后，更新数据库记录，移除该项。
     *
     * @return 始终返回 true，表示任务已处理
     */
    override fun doJob(): Boolean {
        // If the holder's value is null or not an Item, no work is done, but the method still
        // returns true.
        val item = target.value as? Item
        if (item != null) {
            // GlobalScope is tied to no lifecycle, so the deletion keeps running after the caller
            // is gone.
            GlobalScope.launch(Dispatchers.IO) {
                // The file is found by the item's title. The database record is removed only when
                // this delete returns true.
                if (PrefsStore.delete(item.title)) {
                    val database = GalleryDataBase.database.value.getDao()
                    val repository = CleanupRepository(database)
                    repository.delete(item)
                }
            }
        }
        return true
    }

}
