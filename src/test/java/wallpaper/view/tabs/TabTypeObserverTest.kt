package wallpaper.view.tabs

import androidx.fragment.app.FragmentActivity
import app.config.model.WallConfig
import com.google.gson.Gson
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The wallpaper page's tab names: each type once, ordered by its numeric type sort key (9 before 10). */
@RunWith(RobolectricTestRunner::class)
class TabTypeObserverTest {

    @Test
    fun eachTypeOnceInNumericSortOrder() {
        // CREATED only: the page's view stops at its network-error include, whose name is a hidden string
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
        val page = WallpaperFragment()
        activity.supportFragmentManager.beginTransaction().add(page, null).commitNow()

        val items = listOf("sky" to "10", "cat" to "1", "car" to "9", "sky" to "10", "cat" to "1")
            .mapIndexed { i, (type, sort) -> """{"type":"$type","typeSort":"$sort","imgSort":"$i","url":"u$i"}""" }
        val config = Gson().fromJson("""{"imgArr":[${items.joinToString(",")}]}""", WallConfig::class.java)
        TabTypeObserver<WallConfig>(page).onChanged(config)

        assertEquals(listOf("cat", "car", "sky"), page.getWallpaperViewModel().tags.value)
    }
}
