package app.gallery.delete

import android.content.Context
import com.vellafen.base.context.appContext
import app.data.model.Item
import com.vellafen.gallery.datebase.GalleryDataBase
import app.recycle.Task
import app.recycle.Task.TaskHolder
import app.media.scan.MediaIndexer
import app.media.scan.VideoSaver
import gallery.repository.CleanupRepository
import com.toolkit.strings.codec.core.decryptString
import o00o0ooo.o00o0ooo.oo0ooO0o_2

class RecycleItemDeleteTask(var holder: TaskHolder) : Task {

    override fun doJob(): Boolean {
        val item = holder.value
        if (item is Item) {
            if (item.hasLabel()) {
                val mediaIndexer = MediaIndexer()
                val context: Context = appContext
                mediaIndexer.saveToGallery(context, item.title!!)
                val cleanupRepository = CleanupRepository(GalleryDataBase.database.dao)
                cleanupRepository.delete(item)
            } else {
                if (item.label?.let { oo0ooO0o_2.OOOOOO0(it, decryptString(byteArrayOf(), 193), false, 2) } == true) {
                    val videoSaver = VideoSaver()
                    videoSaver.saveVideo(appContext, item.title!!)
                    val cleanupRepository = CleanupRepository(GalleryDataBase.database.dao)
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
