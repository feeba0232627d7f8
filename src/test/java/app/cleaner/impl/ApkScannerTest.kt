package app.cleaner.impl

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Leftover APK files: empty or unreadable ones are skipped, a real one becomes a row that cleaning deletes. */
@RunWith(RobolectricTestRunner::class)
class ApkScannerTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun anApkRowIsMadeAndCleaningDeletesTheFile() {
        val scanner = ApkScanner()
        val notApk = File(context.cacheDir, "notes.apk").apply { writeText("not an archive") }
        assertNull(scanner.createItem("Empty", 0L, notApk.path))            // no size: skipped
        assertNull(scanner.createItem("Notes", notApk.length(), notApk.path)) // not an archive: skipped

        val apk = File(context.cacheDir, "old.apk")
        File(context.packageResourcePath).copyTo(apk, true)                  // the app's own package as a leftover APK
        val item = scanner.createItem("Old", apk.length(), apk.path)!!
        assertEquals(listOf(5, context.packageName), listOf(item.type, item.description))
        assertEquals(listOf(apk.path to apk.length()), item.children!!.map { it.path to it.size })

        assertTrue(scanner.removeEntries(item))
        assertFalse("the APK is still there", apk.exists())
    }
}
