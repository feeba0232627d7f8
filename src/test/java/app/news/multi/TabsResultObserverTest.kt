/*
 * A FragmentActivity hosts NewsMultiFragment, the page's view model is handed a two-category list,
 * and the tab layout built from it is read back through the page's binding. Each idle of the main
 * looper lets the fragment transaction, the list observer and the tab selection settle before the
 * next step reads views.
 */
package app.news.multi

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import ad.callback.ApiResponse
import app.ui.binding6.TabPagerBinding
import app.ui.model.NamePair
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The multi-tab news page opens on its first category and colours its tab titles with R.color.news_color_tab, a state
 * list: the selected tab must differ.
 */
@RunWith(RobolectricTestRunner::class)
class TabsResultObserverTest {

    @Test
    fun selectedTabTitleTakesAnotherColourThanTheOthers() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsMultiFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // Response code 0 with no message carries the two categories, which come back as tabs 0
        // and 1 in list order.
        page.viewModel.newsList.value = ApiResponse(0, null, listOf(NamePair("Top", "a"), NamePair("Tech", "b")))
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = (page.binding as TabPagerBinding).tabLayout
        assertEquals(0, tabs.selectedTabPosition) // the first category is shown
        // Tab 0 is selected explicitly so its custom view carries the selected state before the
        // colours are read.
        tabs.getTabAt(0)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val selected = tabs.getTabAt(0)!!.customView as TextView
        val other = tabs.getTabAt(1)!!.customView as TextView
        assertTrue(selected.isSelected && !other.isSelected)
        // The state list can resolve to different colours only because the two TextViews differ in
        // selected state, as checked on the line above.
        assertNotEquals(selected.currentTextColor, other.currentTextColor)
    }
}
