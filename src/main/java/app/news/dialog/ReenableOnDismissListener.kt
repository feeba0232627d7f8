/*
 * On popup dismissal, records a decoded string in the default preference store and re-enables the
 * given image view after a delay.
 */
package app.news.dialog

import android.widget.ImageView
import android.widget.PopupWindow
import app.pipe.control.PreferenceStores

class ReenableOnDismissListener(@JvmField val view: ImageView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val store = PreferenceStores.getDefaultStore()
        val bs = byteArrayOf()
        // Undo the chained XOR encoding
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (185.toByte().toInt() xor bs[0].toInt()).toByte()
        store.record(String(bs, Charsets.UTF_8))
        // Re-enabling is posted 200 ms later on the view's own message queue.
        view.postDelayed({ view.isEnabled = true }, 200L)
    }
}
