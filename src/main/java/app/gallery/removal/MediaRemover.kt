/*
 * Deletes a batch of gallery media one item at a time. removeAll queues a RemoveTask for each
 * entry that has a thumbnail, and processNext takes the head of the queue, records it as
 * currentTask and hands it to removeItem. removeItem runs a FileRemover on a new SerialExecutor
 * and turns the reported status into a Boolean. RemoveCallback passes that result for each item to
 * the caller and then calls processNext again, so the queue drains as a chain of callbacks. When
 * deletion needs permission, the retry is stored on the task and is fired from onActivityResult,
 * which must receive the result for request code 100.
 */
package app.gallery.removal

import ad.callback.Consumer
import ad.callback.FileEntry
import android.app.Activity
import android.content.Context
import app.gallery.ui.model.MediaItem2
import app.log2.Logger
import app.recycle.SerialExecutor
import app.recycle.Task.TaskHolder as MediaHolder
import app.gallery.delete.FileRemover
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

class MediaRemover {

    /**
     * Items still waiting to be removed. RemoveTask equality goes by media id, so remove calls
     * match any task with the same id.
     */
    val pendingTasks = LinkedBlockingQueue<RemoveTask>()
    /**
     * The task most recently taken by processNext. onActivityResult reads its stored callback, so
     * it has to stay set while a permission request is open.
     */
    var currentTask: RemoveTask? = null

    fun removeAll(
        context: Context,
        items: List<FileEntry>,
        callback: Consumer<MediaItem2?>
    ) {
        // Entries without a thumbnail are skipped, and a thumbnail that is not a MediaItem2 makes
        // the cast throw. For example, three entries of which one has no thumbnail queue two
        // tasks.
        items.forEach { item ->
            item.thumbnail?.let { media ->
                pendingTasks.add(RemoveTask(media as MediaItem2))
            }
        }
        // Only the first item is started here; the rest follow through RemoveCallback.
        processNext(context, callback)
    }

    fun processNext(
        context: Context,
        callback: Consumer<MediaItem2?>
    ) {
        Logger.logInfo(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 170),
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 103) + pendingTasks.size
        )
        // On an empty queue nothing runs and callback is not called, which ends the chain.
        if (pendingTasks.isNotEmpty()) {
            val taskItem = pendingTasks.poll()
            if (taskItem != null) {
                Logger.logInfo(
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 40),
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 4) + taskItem.media.id
                )
                currentTask = taskItem
                // poll has already taken the head off the queue. This call drops one further
                // queued task with the same media id, if one is present.
                pendingTasks.remove(taskItem)
                removeItem(context, taskItem, RemoveCallback(
                    taskItem,
                    this,
                    context,
                    callback
                ))
            }
        }
    }

    fun removeItem(
        context: Context,
        task: RemoveTask,
        callback: Consumer<Boolean>
    ) {
        Logger.logInfo(
            oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 107),
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 209) + task.media.id
        )
        val media = task.media
        val executor = SerialExecutor()
        val request = app.gallery.delete.RemoveTask(
            mediaToRemove = media,
            context
        ) {
            // SUCCESS reports true. NEED_PERMISSION reports nothing yet and stores a retry on the
            // task for onActivityResult. Any other status leaves callback uncalled.
            when (it) {
                RemoveStatus.SUCCESS -> {
                    Logger.logInfo(
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 100),
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 254)
                    )
                    callback.accept(true)
                }

                RemoveStatus.NEED_PERMISSION -> {
                    Logger.logInfo(
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 75),
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 184)
                    )
                    task.callback = RemoveStatusAction(task, this, context, callback)
                }

                else -> {}
            }
        }
        val holder = MediaHolder(request.mediaToRemove)
        // The listener passed here is the status lambda above, read back from the request.
        executor.execute(FileRemover(holder, request.context, request.listener))
    }

    /**
     * Passes one item's Boolean result on to the batch caller and then moves on to the next queued
     * item.
     */
    internal class RemoveCallback(
        private val task: RemoveTask,
        private val remover: MediaRemover,
        private val context: Context,
        private val callback: Consumer<MediaItem2?>
    ) : Consumer<Boolean> {

        override fun accept(t: Boolean) {
            Logger.logInfo(
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 139),
                oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 54) + task.media.id +
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 143) + t
            )
            // When this check on t passes, the caller gets the task's media; otherwise it gets
            // null. Either way processNext follows, so a failed item does not stop the batch.
            if (oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.oOOOoO00(byteArrayOf(), 133, t)) {
                callback.accept(task.media)
            } else {
                callback.accept(null)
            }
            remover.processNext(context, callback)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // Only request code 100 is handled and other codes are ignored. RESULT_OK runs the stored
        // retry with true. Any other result runs it with false, which ends as a null report for
        // that item.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                Logger.logInfo(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 130),
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 32) + currentTask?.media?.id
                )
                // Logged only when no pending permission callback exists
                currentTask?.callback?.invoke(true)
                    ?: Logger.logInfo(
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 217),
                        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 211)
                    )
            } else {
                Logger.logInfo(
                    oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 56),
                    O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 104) + currentTask?.media?.id
                )
                currentTask?.callback?.invoke(false)
                    ?: Logger.logInfo(
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 49),
                        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 50)
                    )
            }
        }
    }

    /**
     * Pairs a media item with the retry stored when the status is NEED_PERMISSION.
     */
    data class RemoveTask(
        val media: MediaItem2,
        var callback: ((Boolean) -> Unit)? = null
    ) {
        /**
         * Equality and hash use only media.id, so two tasks for the same id are equal whatever
         * their callback holds.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is RemoveTask && media.id == other.media.id
        }

        override fun hashCode(): Int {
            return Objects.hash(media.id)
        }
    }


    /**
     * The init block runs once, when the companion object is first initialised.
     */
    companion object {
        const val DEFAULT_CODE = 0

        init {
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 27)
        }
    }
}
