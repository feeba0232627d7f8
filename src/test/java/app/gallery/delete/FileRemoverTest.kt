package app.gallery.delete

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.gallery.ui.model.MediaItem2
import app.recycle.Task.TaskHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The gallery's delete backs each photo up for the recycle bin: two of the same name from two folders keep both backups. */
@RunWith(RobolectricTestRunner::class)
class FileRemoverTest {

    @Test
    fun sameNamedPhotosFromTwoFoldersKeepTheirOwnBackups() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val originals = File(context.filesDir, "media")
        for ((id, folder) in listOf(1L to "camera", 2L to "download")) {
            val photo = File(originals, "$folder/a.jpg").apply { parentFile!!.mkdirs(); writeText(folder) }
            // the backup is made first; the recycle-bin row then stops at the database's hidden name (README)
            runCatching { FileRemover(TaskHolder(MediaItem2(id = id, path = photo.path, mimeType = "image/jpeg")), context, null).doJob() }
        }

        val backups = context.cacheDir.parentFile!!.walk()
            .filter { it.isFile && it.name.endsWith("a.jpg") && !it.startsWith(originals) }
        assertEquals(setOf("camera", "download"), backups.map { it.readText() }.toSet())
    }
}
