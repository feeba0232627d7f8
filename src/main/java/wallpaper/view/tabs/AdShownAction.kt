/*
 * Runs when the ad dialog reports the matching status: it logs, sets the preview button's content
 * and hides its play icon, then enables the wallpaper entry at the current index.
 */
package wallpaper.view.tabs

import app.lifecycle.support.EventDispatcher
import app.util.codec.StringDecoder
import app.camera.model.MediaEntry

internal class AdShownAction(private val owner: ResultDialogLambda) : Function0<Unit> {
    override fun invoke() {
        EventDispatcher.Logger.log(StringDecoder.decryptString(byteArrayOf(), 194))
        owner.fragment.detailBinding.previewButton.setContent(StringDecoder.decryptString(byteArrayOf(), 102))
        owner.fragment.detailBinding.previewButton.setPlayImgVisible(false)
        val fragment = owner.fragment
        // A null slot at currentIndex throws here, after the button has already been updated.
        val entry = fragment.wallpaperList[fragment.currentIndex] as MediaEntry? ?: throw NullPointerException(StringDecoder.decryptString(byteArrayOf(), 238))
        entry.enabled = true
    }
}
