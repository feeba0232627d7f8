/*
 * Loads wallpaper configuration from the network repository once, when the model is constructed,
 * and publishes that single result to both wallpapers and featuredWallpapers.
 */
package app.wallpaper.model

import androidx.lifecycle.MutableLiveData
import app.config.model.WallConfig
import app.data.repository.image.ImageNetDataRepository
import app.ui.base3.BaseViewModel
import kotlinx.coroutines.Dispatchers

class WallpaperViewModel : BaseViewModel() {
    private val repository by lazy { ImageNetDataRepository() }
    val wallpapers: MutableLiveData<WallConfig> = MutableLiveData()
    val featuredWallpapers: MutableLiveData<WallConfig> = MutableLiveData()
    val tags: MutableLiveData<List<String>> = MutableLiveData()

    init {
        launch(Dispatchers.IO) {
            repository.getWallpaperDataFromNet().let {
                // postValue is required because this runs off the main thread, where setValue
                // would throw.
                wallpapers.postValue(it)
                featuredWallpapers.postValue(it)
            }
        }
    }
}
