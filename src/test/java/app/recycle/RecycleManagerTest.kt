package app.recycle

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.data.model.Item
import app.gallery.ui.SelectionToggler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The recycle bin's ticked photos: a tap toggles one, select-all adds the rest once, delete/remove take them out, also
 * two removals in a row.
 */
@RunWith(RobolectricTestRunner::class)
class RecycleManagerTest {

    @Test
    fun tapSelectAllAndRemoveKeepTheTickedList() {
        val bin = RecycleManager.instance
        bin.itemsLiveData.value = mutableListOf()      // as the recycle bin page starts
        val a = Item(1L, "/bin/a.jpg", 100L, "image", 1L)
        val b = Item(2L, "/bin/b.jpg", 200L, "image", 2L)
        val c = Item(3L, "/bin/c.mp4", 300L, "video", 3L)
        val tap = SelectionToggler()
        val view = View(ApplicationProvider.getApplicationContext())

        tap.onItemClick(view, 1, b)
        assertEquals(listOf(b), bin.itemsLiveData.value)

        bin.updateItems(listOf(a, b, c), false)        // select all: b is not added twice
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(b, a, c), bin.itemsLiveData.value)

        tap.onItemClick(view, 0, a)                    // tap a ticked one: unticked
        assertEquals(listOf(b, c), bin.itemsLiveData.value)

        bin.remove(c)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(b), bin.itemsLiveData.value)

        bin.updateItems(listOf(a, b, c), true)         // deleted: none left ticked
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Item>(), bin.itemsLiveData.value)
    }

    @Test
    fun twoRemovalsInARowBothHold() {
        val bin = RecycleManager.instance
        val a = Item(1L, "/bin/a.jpg", 100L, "image", 1L)
        val b = Item(2L, "/bin/b.jpg", 200L, "image", 2L)
        val c = Item(3L, "/bin/c.mp4", 300L, "video", 3L)
        bin.itemsLiveData.value = mutableListOf(a, b, c)
        bin.remove(a)
        bin.remove(b)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(c), bin.itemsLiveData.value)
    }
}
