package app.gallery.ui

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A gallery page lists the media store's photos and videos; a row of another kind (no media type) is left out. */
@RunWith(RobolectricTestRunner::class)
class MediaQueryTest {
    class Store : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(Media._ID, Media.DISPLAY_NAME, Media.DATA, Media.DATE_ADDED, Media.MIME_TYPE, Media.SIZE,
                Media.BUCKET_DISPLAY_NAME, Media.BUCKET_ID)).apply {
                addRow(arrayOf<Any?>(1L, "a.jpg", "/dcim/a.jpg", 1_700_000_000L, "image/jpeg", 2048L, "Camera", "1"))
                addRow(arrayOf<Any?>(2L, "notes", "/dcim/notes", 1_700_000_100L, null, 512L, "Camera", "1"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun photosAreListedAndOtherRowsLeftOut() {
        Robolectric.setupContentProvider(Store::class.java, MediaStore.AUTHORITY)
        val items = MediaQuery().queryItems(ApplicationProvider.getApplicationContext(), "-2147483648", 0, 50)
        assertEquals(listOf("a.jpg"), items.map { it.name })
    }
}
