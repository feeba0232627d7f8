package app.storage.files2

import ad.callback.ListItem
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The images kind of the QQ scan: its total (the id its row shows as a size) is the bytes of the images found.
 *  Fails: MediaIndexer.readEntry (session-written) puts SIZE in MediaItem2.size and DATE_ADDED in dateAdded, while the
 *  first commit reads MediaItem2.size as the time and dateAdded as the bytes (VideoSaver.fromCursor), so the total sums dates. */
@RunWith(RobolectricTestRunner::class)
class DatabaseReportLoaderTest {
    class Images : ContentProvider() {
        val rows = mutableListOf<Array<Any?>>()
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(p!!).apply { rows.forEach { addRow(it) } }
        override fun getType(u: Uri): String? = null
        override fun insert(u: Uri, v: ContentValues?): Uri? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun imagesTotalIsTheirBytes() {
        val dir = ApplicationProvider.getApplicationContext<android.app.Application>().filesDir
        val provider = Robolectric.setupContentProvider(Images::class.java, "media")
        val day = 1_700_000_000L   // DATE_ADDED, seconds
        // _ID, DISPLAY_NAME, DATA, SIZE, MIME_TYPE, DATE_ADDED, BUCKET_DISPLAY_NAME, BUCKET_ID
        provider.rows += arrayOf<Any?>(1L, "a.jpg", File(dir, "a.jpg").apply { writeText("a") }.path, 3000L, "image/jpeg", day, "Camera", "1")
        provider.rows += arrayOf<Any?>(2L, "b.jpg", File(dir, "b.jpg").apply { writeText("b") }.path, 5000L, "image/jpeg", day + 60, "Camera", "1")

        var found: ListItem? = null
        DatabaseReportLoader().scanPackages { found = it }

        assertEquals(listOf(3000L, 5000L), found!!.children!!.map { it.dateAdded })   // bytes, as the media pages read them
        assertEquals(8000L, found!!.id)
    }
}
