/*
 * Toggles a popup from an image anchor. A click while the popup is hidden records an event in the
 * default store, shows the popup at the anchor and disables the anchor. A click while it is
 * showing records a separate event and dismisses the popup.
 */
package app.news.dialog

import android.view.View
import android.widget.ImageView
import app.pipe.control.PreferenceStores.getDefaultStore
import app.battery.charging.lock.ui.card.presenter.NewsCardPresenter

class ButtonClickListener(
    @JvmField val popup: NewsCardPresenter,
    @JvmField val anchorView: ImageView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The branch depends on the popup's current state, so one listener serves both opening and
        // closing.
        if (!popup.isShowing()) {
            val store = getDefaultStore()
            // Inline byte string: every byte is XOR-chained with the one before it
            val eventBytes = byteArrayOf()
            // The loop runs downward so that each byte is XORed with its neighbour's still-encoded
            // value; running upward would chain on bytes that are already decoded.
            for (index in eventBytes.size - 1 downTo 1) {
                eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            }
            // The first byte has no predecessor, so it takes a fixed key instead, and only after
            // the loop has read its encoded value.
            eventBytes[0] = (eventBytes[0].toInt() xor 126).toByte()
            store.track(String(eventBytes, Charsets.UTF_8))
            popup.showAt(
                anchorView,
                2,
                0
            )
            // A disabled view no longer fires clicks, so further taps cannot reopen the popup
            // while it is up.
            anchorView.isEnabled = false
        } else {
            val store = getDefaultStore()
            val eventBytes = byteArrayOf()
            for (index in eventBytes.size - 1 downTo 1) {
                eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
            }
            // This branch uses its own key for the first byte, separate from the show branch.
            eventBytes[0] = (eventBytes[0].toInt() xor 224).toByte()
            store.track(String(eventBytes, Charsets.UTF_8))
            popup.dismiss()
        }
    }
}
