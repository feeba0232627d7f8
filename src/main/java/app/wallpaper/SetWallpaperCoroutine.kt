package app.wallpaper

import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import app.config.state.ExtensionServiceProxy

class SetWallpaperCoroutine(private val fragment: WallPaperFragment) {
    suspend fun setWallpaper() {
        val ready = withContext(oOooO0O0.oOooo0Oo.ooOo0Oo0.oOooo0Oo_4) {
            ExtensionServiceProxy.isReady()
        }
        if (!ready) {
            ExtensionServiceProxy.init(fragment.requireContext())
            return
        }

        fragment.applyWallpaper()
    }
}
