/*
 * Applies a wallpaper through the fragment once the extension service is ready. Otherwise it
 * starts initializing the service and returns, so the call has to be repeated.
 */
package app.wallpaper

import com.vellafen.openlib.ui.wallpaper.WallPaperFragment
import kotlinx.coroutines.withContext
import app.config.state.ExtensionServiceProxy

class SetWallpaperCoroutine(private val fragment: WallPaperFragment) {
    suspend fun setWallpaper() {
        // Readiness is checked on the main thread, and applyWallpaper then runs back on the
        // caller's dispatcher.
        val ready = withContext(kotlinx.coroutines.Dispatchers.Main) {
            ExtensionServiceProxy.isReady()
        }
        if (!ready) {
            ExtensionServiceProxy.init(fragment.requireContext())
            return
        }

        fragment.applyWallpaper()
    }
}
