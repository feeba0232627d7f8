/*
 * Runs the change-background edit page under Robolectric with eight hand-made templates and calls
 * its list handlers directly. ItemChildClickHandler writes the tapped position into the page, its
 * adapter and the edit view model. A repeat tap on the already picked position writes nothing.
 * TabsObserver builds the type tabs from a name list. Selecting a tab scrolls the list to the
 * first index in categoryItems for that tab and clears hasChanged.
 */
package app.changebg.edit.observer

import android.os.Looper
import android.view.View
import app.background.edit.BackgroundEditActivity
import app.config.model.ImageInfo
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The edit page's background list: a tap picks a template once and shows its name; the type tabs jump to their first
 *  template. */
@RunWith(RobolectricTestRunner::class)
class ItemChildClickHandlerTest {
    /**
     * The looper is idled before the templates are added so the page's startup work has already
     * run. notifyDataSetChanged then tells the adapter about the eight items.
     */
    private val page = Robolectric.buildActivity(BackgroundEditActivity::class.java).setup().get().apply {
        shadowOf(Looper.getMainLooper()).idle()
        items.addAll((0 until 8).map { Gson().fromJson("""{"name":"t$it","url":"file:///bg/$it.png"}""", ImageInfo::class.java) })
        adapter.notifyDataSetChanged()
    }

    @Test
    fun aTapPicksTheTemplateAndTheSameTapAgainKeepsIt() {
        val tap = ItemChildClickHandler(page)
        tap.onItemChildClick(page.adapter, View(page), 2)
        assertEquals(2, page.selectedPosition)
        assertEquals(2, page.adapter.selectedPosition)
        assertEquals("file:///bg/2.png", page.editViewModel.backgroundImage.value)
        assertEquals("t2", page.editViewModel.backgroundName.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("t2", page.binding.titleText.text.toString())       // the picked template's name is the title
        // A name set by hand shows whether the second tap writes the template name again; it stays
        // "mine", so it does not.
        page.editViewModel.backgroundName.value = "mine"
        tap.onItemChildClick(page.adapter, View(page), 2)        // already picked: nothing changes
        assertEquals("mine", page.editViewModel.backgroundName.value)
    }

    @Test
    fun aTypeTabScrollsToItsFirstTemplate() {
        // Tab 1's list starts at 3, the position the list is expected to show first after that tab
        // is picked.
        page.categoryItems[0] = listOf(0, 2)
        page.categoryItems[1] = listOf(3, 7)
        TabsObserver<List<String>>(page).onChanged(listOf("sky", "city"))
        val tabs = page.binding.includedTopBar.tabLayout
        assertEquals(0, tabs.selectedTabPosition)
        // Set to true beforehand so the test can see the tab selection clear it.
        page.hasChanged = true
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.hasChanged)
        assertEquals(3, page.layoutManager.findFirstVisibleItemPosition())
    }
}
