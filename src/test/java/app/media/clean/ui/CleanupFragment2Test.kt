package app.media.clean.ui

import ad.callback.FileEntry
import android.os.Bundle
import app.model2.CleanupCategory
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.home.viewmodel.HomeViewModel
import app.util.codec.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The document page's list: sorted by size (largest first), then grouped by age (week, month, year, older); the
 * page's observers of the shared clean state go with its view.
 */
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

    @Test
    fun aRemovedPageLeavesNoObserverOnTheSharedState() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // the page's types (newInstance's two argument keys are the same hidden, so empty, string under the host)
        val page = CleanupFragment2().apply {
            arguments = Bundle().apply { putIntegerArrayList(StringDecoder.decode(byteArrayOf(), 7), arrayListOf(1)) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val state = ViewModelProvider(activity, HomeViewModel.Factory())[HomeViewModel::class.java]
        assertTrue(state.countLiveData.hasObservers())

        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()

        assertFalse(state.countLiveData.hasObservers() || state.itemLiveData.hasObservers())
    }
}
