/*
 * Popup scene click handler that reports an event with the view model's params, then closes the
 * hosting activity.
 */
package app.popup.scene.ui

import android.view.View
import app.lifecycle.support.EventDispatcher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

class PopupClickListener(@JvmField val fragment: PopupScenesFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Undo the chained XOR encoding in place.
        val bytes = byteArrayOf()
        // Runs from the end so each byte is XORed with its still-encoded predecessor; the first
        // byte uses a fixed key.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 234).toByte()
        val event = String(bytes, Charsets.UTF_8)
        EventDispatcher.dispatch(event, fragment.getViewModel().getParams())
        fragment.getViewModel().closeActivity(fragment.requireActivity())
    }
}
