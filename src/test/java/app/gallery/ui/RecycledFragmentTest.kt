/*
 * Builds a RecycledFragment with its binding inflated and its folder path set by hand, then drives
 * it only through its two observers. EmptyStateObserver switches between the button layout and the
 * list and hands the list to the adapter. SelectionObserver weighs the ticked items against this
 * tab's photos, then sets allSelected, the box drawable and the title count. The selection test
 * fills the tab through EmptyStateObserver first, so the tab has photos to compare against.
 */
package app.gallery.ui

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.data.model.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A recycle-bin tab: empty shows the empty view; select-all ticks only when every photo of this tab's folder is ticked. */
@RunWith(RobolectricTestRunner::class)
class RecycledFragmentTest {
    private val tab = RecycledFragment().apply {
        binding = DataBindingUtil.inflate(LayoutInflater.from(ApplicationProvider.getApplicationContext()),
            R.layout.cleanupx_fragment_recycled, null, false)
        folderPath = "/bin/photos"
    }
    private val a = Item(1L, "/bin/a.jpg", 1L, "/bin/photos", 1L)
    private val b = Item(2L, "/bin/b.jpg", 2L, "/bin/photos", 2L)
    private val other = Item(3L, "/bin/c.mp4", 3L, "/bin/videos", 3L)
    /**
     * Reads the drawable resource id the cover image's background was created from, through
     * Robolectric's shadow.
     */
    private fun box() = shadowOf(tab.binding.coverImage.background).createdFromResId

    @Test
    fun emptyListShowsTheEmptyViewAndItemsTheList() {
        EmptyStateObserver<List<Item>>(tab).onChanged(emptyList())
        assertEquals(View.VISIBLE, tab.binding.buttonLayout.visibility)
        assertEquals(View.GONE, tab.binding.recyclerView.visibility)
        EmptyStateObserver<List<Item>>(tab).onChanged(listOf(a, b))
        assertEquals(View.GONE, tab.binding.buttonLayout.visibility)
        assertEquals(View.VISIBLE, tab.binding.recyclerView.visibility)
        assertEquals(listOf(a, b), tab.adapter.items)
    }

    @Test
    fun selectAllTicksOnlyWhenTheWholeTabIsTicked() {
        EmptyStateObserver<List<Item>>(tab).onChanged(listOf(a, b))
        val observer = SelectionObserver<List<Item>>(tab)
        observer.onChanged(listOf(a, other))               // another folder's photo does not count
        assertFalse(tab.allSelected)
        // Both of the folder's photos are now ticked, in another order and beside another folder's
        // photo, so allSelected turns on.
        observer.onChanged(listOf(b, other, a))
        assertTrue(tab.allSelected)
        assertEquals(R.drawable.cleanupx_checkbox_selected, box())
        // The list holds three items, yet the title ends with the count 2 before its suffix
        // character, so the other folder's photo is left out of the count.
        assertTrue(tab.binding.titleText.text.endsWith("2\u5f20"))
        // Unticking a turns allSelected off again and brings back the unselected box.
        observer.onChanged(listOf(b))
        assertFalse(tab.allSelected)
        assertEquals(R.drawable.cleanupx_checkbox_white_unselectd, box())
    }
}
