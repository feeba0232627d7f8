package app.storage.files

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cleaners' file helpers: a folder's size is the bytes of every file below it; deleting a folder takes its tree. */
@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {
    private val root = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, "junk")

    private fun tree(): File {
        File(root, "logs/old").mkdirs()
        File(root, "a.tmp").writeBytes(ByteArray(100))
        File(root, "logs/b.log").writeBytes(ByteArray(30))
        File(root, "logs/old/c.log").writeBytes(ByteArray(7))
        return root
    }

    @Test
    fun aFoldersSizeSumsTheFilesBelowIt() {
        assertEquals(137L, FileUtils.computeSize(tree()))
        assertEquals(37L, FileUtils.computeSize(File(root, "logs")))
        assertEquals(0L, FileUtils.computeSize(File(root, "a.tmp")))       // a plain file is not a folder
        assertEquals(0L, FileUtils.computeSize(File(root, "missing")))
    }

    @Test
    fun deletingAFolderTakesItsWholeTree() {
        assertTrue(FileUtils.delete(tree().path))
        assertFalse(root.exists())
        assertTrue(FileUtils.delete(root.path))                            // already gone counts as deleted
        assertFalse(FileUtils.delete(null as String?))                     // no path: nothing deleted
    }
}
