/*
 * Handles one TaskHolder value. When it is an Item for which hasLabel is true, the title goes to
 * MediaIndexer.saveToGallery. Otherwise, when its label contains a decoded marker string, the
 * title goes to VideoSaver.saveVideo. Either branch then deletes the item through a
 * CleanupRepository. Non-Item values, and Items matching neither branch, are left untouched.
 */
package app.gallery.delete

import android.content.Context
import app.base.context.getAppContext
import app.data.model.Item
import com.vellafen.gallery.datebase.GalleryDataBase
import app.recycle.Task
import app.recycle.Task.TaskHolder
import app.media.scan.MediaIndexer
import app.media.scan.VideoSaver
import gallery.repository.CleanupRepository
import app.util.codec.decryptString
import kotlin.text.contains

class RecycleItemDeleteTask(var holder: TaskHolder) : Task {

    override fun doJob(): Boolean {
        val item = holder.value
        if (item is Item) {
            if (item.hasLabel()) {
                val mediaIndexer = MediaIndexer()
                val context: Context = getAppContext()
                // A null title throws here, before the delete, so the item's row is kept.
                mediaIndexer.saveToGallery(context, item.title!!)
                val cleanupRepository = CleanupRepository(GalleryDataBase.database.value.getDao())
                cleanupRepository.delete(item)
            } else {
                // With a null label, the comparison with true fails, so nothing happens.
                if (item.label?.let { it.contains(decryptString(byteArrayOf(), 193)) } == true) {
                    val videoSaver = VideoSaver()
                    videoSaver.saveVideo(getAppContext(), item.title!!)
                    val cleanupRepository = CleanupRepository(GalleryDataBase.database.value.getDao())
                    cleanupRepository.delete(item)
                }
            }
        }
        return true
    }

    companion object {
        init {
            decryptString(byteArrayOf(), 111).let { }
        }
    }
}
