/*
 * Builds a CleanMediaFragment with its binding and items set by hand. It checks the row list that
 * sortItems builds, the folding done by SelectionToggleAction, and inSelectionMode as set by
 * SelectionCountObserver. Rows mix CleanupCategory headers, written as age plus their id, with
 * FileEntry names.
 */
package app.media.clean.ui

import ad.callback.FileEntry
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.model2.CleanupCategory
import app.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The image/video list: the picked sort (1 newest, 4 largest) under age headers; a header folds; all ticked = select-all. */
@RunWith(RobolectricTestRunner::class)
class CleanMediaFragmentTest {
    private val day = 24 * 3_600_000L
    private val now = System.currentTimeMillis()
    // as MediaStoreLoader fills them for these pages: the time in `size`, the bytes in `dateAdded`
    private val a = FileEntry(name = "a", size = now - day, dateAdded = 100L)
    private val b = FileEntry(name = "b", size = now - 40 * day, dateAdded = 300L)
    private val c = FileEntry(name = "c", size = now - 2 * day, dateAdded = 200L)
    private val d = FileEntry(name = "d", size = now - 400 * day, dateAdded = 50L)
    private val page = CleanMediaFragment().apply {
        binding = DataBindingUtil.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()),
            R.layout.cleanup_fragment_media_clean, null, false)
        items = listOf(b, d, c, a)
    }
    private fun rows() = page.rows.map { if (it is CleanupCategory) "age${it.id}" else (it as FileEntry).name }

    @Test
    fun newestOrLargestFirstUnderAgeHeaders() {
        // Sort 1 orders by the time held in size, newest first. a (1 day) and c (2 days) fall
        // under age1, b (40 days) under age3 and d (400 days) under age4.
        page.sortItems(1)
        assertEquals(listOf("age1", "a", "c", "age3", "b", "age4", "d"), rows())
        // Sort 4 orders by the bytes held in dateAdded, largest first: b 300, c 200, a 100, d 50.
        // Each header comes just before its first file, so age3 now leads.
        page.sortItems(4)
        assertEquals(listOf("age3", "b", "age1", "c", "a", "age4", "d"), rows())
        // The adapter is handed the same row list.
        assertEquals(page.rows, page.adapter.items)
    }

    @Test
    fun aHeaderFoldsAndUnfoldsItsFiles() {
        page.sortItems(1)
        val week = page.rows[0] as CleanupCategory
        // false folds the header at position 0 and removes a and c. true puts them back in place.
        SelectionToggleAction(page)(false, week, 0)
        assertEquals(listOf("age1", "age3", "b", "age4", "d"), rows())
        SelectionToggleAction(page)(true, week, 0)
        assertEquals(listOf("age1", "a", "c", "age3", "b", "age4", "d"), rows())
    }

    @Test
    fun selectAllBoxFollowsTheTickedCount() {
        val observer = SelectionCountObserver<List<FileEntry>>(page)
        // With all four items ticked inSelectionMode is on. With two of the four ticked it turns
        // off.
        observer.onChanged(listOf(a, b, c, d))
        assertTrue(page.inSelectionMode)
        observer.onChanged(listOf(a, b))
        assertFalse(page.inSelectionMode)
    }
}
