package app.wallpaper.model

import O000OOO0.OO00o.o0oo0OOO
import app.config.model.WallConfig
import app.data.repository.image.ImageNetDataRepository
import app.ui.base3.BaseViewModel
import oOooO0O0.oOooo0Oo.ooOo0Oo0

class WallpaperViewModel : BaseViewModel() {
    private val repository by lazy { ImageNetDataRepository() }
    val wallpapers: o0oo0OOO<WallConfig> = o0oo0OOO()
    val featuredWallpapers: o0oo0OOO<WallConfig> = o0oo0OOO()
    val tags: o0oo0OOO<List<String>> = o0oo0OOO()

    init {
        launch(ooOo0Oo0.oo0O0oOo) {
            repository.getWallpaperDataFromNet().let {
                wallpapers.O000OOO0(it)
                featuredWallpapers.O000OOO0(it)
            }
        }
    }
}
