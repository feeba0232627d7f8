/*
 * Turns an observed WallConfig into tab names, one per distinct image type, ordered by
 * IdComparator, and publishes them to the wallpaper view model's tags.
 */
package wallpaper.view.tabs

import androidx.lifecycle.Observer
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperFragment
import app.config.model.WallConfig
import app.config.model.ImageInfo2
import app.wallpaper.model.IdComparator

class TabTypeObserver<T>(val fragment: WallpaperFragment) : Observer<T> {


    override fun onChanged(tags: T) {

        val config = tags as WallConfig
        val DEFAULT_TAB = WallpaperFragment.DEFAULT_TAB
        val wallpaperViewModel = fragment.getWallpaperViewModel()

        val tagsList = mutableListOf<String>()

        // distinctBy keeps only the first image of each type, so types A, B, A give two tabs.
        val distinctBy = config.imgArr.distinctBy { it.type }
        for (i in distinctBy.sortedWith(IdComparator<ImageInfo2>())) {
            tagsList.add(i.type)
        }

        wallpaperViewModel.tags.value = tagsList
    }
}
