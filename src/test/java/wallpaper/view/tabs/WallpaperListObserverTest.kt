package wallpaper.view.tabs

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.camera.model.MediaEntry
import app.changebg.adapter.ImageSize
import app.config.model.WallConfig
import app.wallpaper.model.WallpaperViewModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A wallpaper tab's grid: its own type only, by numeric sort key, 9:16 cells, an ad cell after every fourth picture. */
@RunWith(RobolectricTestRunner::class)
class WallpaperListObserverTest {

    @Test
    fun tabListsItsTypeInOrderWithACellAfterEveryFour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the tab's argument key is a hidden string, "" on both sides, as WallpaperTabsObserver passes it
        val tab = WallpaperTabFragment().apply { arguments = Bundle().apply { putString("", "sky") } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val items = (1..6).map { """{"type":"sky","typeSort":"2","imgSort":"${12 - it}","url":"s$it"}""" } +
            """{"type":"cat","typeSort":"1","imgSort":"1","url":"c1"}"""
        ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(WallpaperViewModel::class.java)
            .featuredWallpapers.value = Gson().fromJson("""{"imgArr":[${items.joinToString(",")}]}""", WallConfig::class.java)
        // read before the grid lays out: its cell layout is a placeholder without the views the holder needs
        val list = tab.wallpaperViewModel.itemsLiveData.value!!
        assertEquals(listOf("s6", "s5", "s4", "s3", "size", "s2", "s1"),
            list.map { if (it is ImageSize) "size" else (it as MediaEntry).url })
        val cell = list[0] as MediaEntry
        assertEquals(cell.width * 16 / 9, cell.height)
    }
}
