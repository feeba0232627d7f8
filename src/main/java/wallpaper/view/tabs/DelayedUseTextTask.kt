/*
 * Logs two messages, then waits half a second on the fragment's lifecycle coroutine scope before
 * asking the fragment's presenter to show an AdSuccessDialog through its network-checked fetch.
 */
package wallpaper.view.tabs

import androidx.lifecycle.lifecycleScope
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment
import app.download.callback.AppConfig
import app.ui.dialog.AdSuccessDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedUseTextTask(val fragment: WallpaperDetailFragment) : Runnable {

    override fun run() {
        AppConfig.getConfig().log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 179))
        AppConfig.getConfig().log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 118))

        // Tying the coroutine to lifecycleScope cancels the delayed call if the fragment's
        // lifecycle is destroyed first.
        fragment.lifecycleScope.launch {
            delay(500L) // 延迟500毫秒
            fragment.presenterLazy.value.fetchWithNetworkCheck(
                AdSuccessDialog(), fragment.parentFragmentManager,
                O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 36)
            ) { }
        }
    }
}
