package app.media.clean.ui

import ad.callback.FileEntry
import app.model2.CleanupCategory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The document page's list: sorted by size (largest first), then grouped by age (week, month, year, older). */
@RunWith(RobolectricTestRunner::class)
class CleanupFragment2Test {

    @Test
    fun sortsBySizeAndGroupsByAge() {
        val day = 24 * 3_600_000L
        val now = System.currentTimeMillis()
        val a = FileEntry(name = "a.pdf", size = 10L, lastModified = now - day)
        val b = FileEntry(name = "b.pdf", size = 30L, lastModified = now - 10 * day)
        val c = FileEntry(name = "c.pdf", size = 20L, lastModified = now - 2 * day)
        val d = FileEntry(name = "d.pdf", size = 5L, lastModified = now - 400 * day)
        val page = CleanupFragment2().apply { items = listOf(a, b, c, d) }

        CleanupFragment2.refreshItems(page, 1)

        val rows = page.itemsData.map { if (it is CleanupCategory) "age${it.id}:${it.entries.size}" else (it as FileEntry).name }
        assertEquals(listOf("age2:1", "b.pdf", "age1:2", "c.pdf", "a.pdf", "age4:1", "d.pdf"), rows)
        assertEquals(page.itemsData, page.adapter.items)

        page.showHeaders = false
        CleanupFragment2.refreshItems(page, 0)      // unsorted, no headers: still grouped by age
        assertEquals(listOf(a, c, b, d), page.itemsData)
    }
}
