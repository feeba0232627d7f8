/*
 * Toggles a news card popup from an image button. When the card is hidden, a click logs a message
 * to the main preference store, shows the card anchored to the button and disables the button.
 * When the card is showing, a click logs a different message and dismisses the card.
 */
package app.battery.charging.ui

import android.view.View
import android.widget.ImageView
import app.util.codec.ByteCharset
import app.pipe.control.PreferenceStores
import app.battery.charging.lock.ui.card.presenter.NewsCardPresenter

class UnlockClickListener(
    @JvmField val presenter: NewsCardPresenter,
    @JvmField val button: ImageView
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (!presenter.isShowing()) {
            val store = PreferenceStores.getMainStore()
            // undo the chained XOR encoding of the message bytes
            val bs = byteArrayOf()
            // The loop runs from the last index down to 1, so each byte is combined with a
            // neighbour that has not been changed yet.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 220).toByte()
            store.log(String(bs, ByteCharset.CHARSET))
            presenter.showAt(button, 2, 0)
            // Nothing in this listener enables the button again.
            button.isEnabled = false
        } else {
            val store = PreferenceStores.getMainStore()
            // undo the chained XOR encoding of the message bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 11).toByte()
            store.log(String(bs, ByteCharset.CHARSET))
            presenter.dismiss()
        }
    }
}
