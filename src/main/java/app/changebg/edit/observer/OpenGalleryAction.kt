/*
 * Click handler that first reports an event through EventDispatcher, then opens a
 * GalleryDialogFragment on the activity's fragment manager, with both the dialog argument and its
 * tag taken from decoded constants.
 */
package app.changebg.edit.observer

import android.view.View
import app.util.codec.ByteStringDecoder
import app.lifecycle.support.EventDispatcher
import com.mc.cpyr.molule_change_background.view.dialog.GalleryDialogFragment
import app.util.codec.StringDecoder
import app.background.edit.BackgroundEditActivity

class OpenGalleryAction(private val activity: BackgroundEditActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        EventDispatcher.instance.open(StringDecoder.decode(byteArrayOf(), 2))
        // The tag passed to show names this dialog within supportFragmentManager.
        GalleryDialogFragment.newInstance(ByteStringDecoder.decode(byteArrayOf(), 149))
            .show(
                activity.supportFragmentManager, StringDecoder.decode(
                    byteArrayOf(), 86
                )
            )
    }
}
