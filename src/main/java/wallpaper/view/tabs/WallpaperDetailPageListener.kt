/*
 * Handles pager events for a wallpaper detail screen by reading and changing state held in
 * WallpaperDetailFragment. A page change stores the new index in the fragment. For a MediaEntry it
 * then shows the preview button and refreshes that item; for any other entry it hides the button
 * and pauses playback. A later idle event uses the stored index to scroll the recycler view after
 * its next layout pass.
 */
package wallpaper.view.tabs

import android.view.View
import android.view.ViewTreeObserver
import app.camera.model.MediaEntry
import app.download.callback.AppConfig
import app.wallpaper.databinding.WallpaperBaseBinding
import app.wallpaper.ui.pager.PageChangeListener
import com.mc.cpyr.module_wallpaper.view.fragment.WallpaperDetailFragment

internal class WallpaperDetailPageListener(
    private val fragment: WallpaperDetailFragment
) : PageChangeListener {

    // 每次都从fragment重新获取binding
    private val binding: WallpaperBaseBinding
        get() = fragment.detailBinding

    override fun onPageChanged(position: Int, settled: Boolean) {
        AppConfig.config.log(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 191) + position)
        // This must be set here because onPageIdle reads currentIndex instead of receiving a
        // position.
        fragment.currentIndex = position
        if (fragment.wallpaperList[position] is MediaEntry) {
            binding.previewButton.visibility = View.VISIBLE
            fragment.updateItemAt(position)
            binding.titleView.text = (fragment.wallpaperList[position] as MediaEntry).title
            val currentItem = fragment.wallpaperList[position] as MediaEntry
            // Enabled entries get fixed button content with the play image hidden; for all other
            // entries the fragment sets the play button state.
            if(currentItem.enabled) {
                binding.previewButton.setContent(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 178))
                binding.previewButton.setPlayImgVisible(false)
            }else {
                fragment.updatePlayButton()
            }
        }else{
            binding.previewButton.visibility = View.INVISIBLE
            fragment.mediaController.pause()
        }
    }

    override fun onPageIdle() {
        AppConfig.config.log(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 165));
        if (fragment.wallpaperList[fragment.currentIndex] is MediaEntry) {
            // The scroll and item refresh wait for the next global layout so they run once the
            // list has been laid out, and the listener removes itself after that single run.
            binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.recyclerView.scrollToPosition(fragment.currentIndex)
                    AppConfig.config.log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 177) + fragment.currentIndex)
                    fragment.updateItemAt(fragment.currentIndex)
                    // 移除监听器，避免重复调用
                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    override fun onPageSelected(selected: Boolean, position: Int) {
        AppConfig.config.log(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 32) + position);
    }
}
