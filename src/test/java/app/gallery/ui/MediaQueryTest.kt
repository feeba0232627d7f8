package app.gallery.ui

import androidx.test.core.app.ApplicationProvider
import app.storage.files2.DatabaseReportLoaderTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A gallery page lists the media store's photos and videos; a row of another kind (no media type) is left out. */
@RunWith(RobolectricTestRunner::class)
class MediaQueryTest {

    @Test
    fun photosAreListedAndOtherRowsLeftOut() {
        val store = Robolectric.setupContentProvider(DatabaseReportLoaderTest.Images::class.java, "media")
        // _ID, DISPLAY_NAME, DATA, SIZE, MIME_TYPE, DATE_ADDED, BUCKET_DISPLAY_NAME, BUCKET_ID
        store.rows += arrayOf<Any?>(1L, "a.jpg", "/dcim/a.jpg", 2048L, "image/jpeg", 1_700_000_000L, "Camera", "1")
        store.rows += arrayOf<Any?>(2L, "notes", "/dcim/notes", 512L, null, 1_700_000_100L, "Camera", "1")
        val items = MediaQuery().queryItems(ApplicationProvider.getApplicationContext(), "-2147483648", 0, 50)
        assertEquals(listOf("a.jpg"), items.map { it.name })
    }
}
