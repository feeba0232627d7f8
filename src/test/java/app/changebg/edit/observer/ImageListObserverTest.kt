package app.changebg.edit.observer

import android.os.Looper
import app.background.edit.BackgroundEditActivity
import app.config.model.ImageList
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The edit page's background list and its type tabs: the templates are laid out tab by tab (in the tabs' typeSort
 * order, numeric imgSort inside a tab), and each tab's range starts at its own first template.
 */
@RunWith(RobolectricTestRunner::class)
class ImageListObserverTest {

    @Test
    fun templatesFollowTheTabOrderAndEachTabStartsAtItsOwnTemplates() {
        val page = Robolectric.buildActivity(BackgroundEditActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = Gson().fromJson(
            """{"imgArr":[
              {"type":"city","typeSort":"2","imgSort":"10","name":"c10"},
              {"type":"sky","typeSort":"1","imgSort":"2","name":"s2"},
              {"type":"city","typeSort":"2","imgSort":"9","name":"c9"},
              {"type":"sky","typeSort":"1","imgSort":"1","name":"s1"}]}""",
            ImageList::class.java
        )
        ImageListObserver(page).onChanged(list)
        page.backgroundViewModel.updateTypes(list) // the tabs, as the page's view model makes them
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("s1", "s2", "c9", "c10"), page.items.map { it.name })
        assertEquals(mapOf(0 to listOf(0, 1), 1 to listOf(2, 3)), page.categoryItems.toMap())
        val tabs = page.binding.includedTopBar.tabLayout
        for (tab in 0 until tabs.tabCount) {
            val first = page.categoryItems.getValue(tab)[0]
            assertEquals(tabs.getTabAt(tab)!!.text.toString(), page.items[first].type)
        }
    }
}
