/*
 * Wires the close button inside a news card view. A tap logs a message to the default preference
 * store, dismisses the card and then shows an alert dialog. The dialog's four texts are each
 * rebuilt from a byte array with its own numeric argument. The negative button passes the host
 * fragment to FinishOnClickListener, and the positive button uses NoOpClickListener.
 */
package app.news.dialog

import android.view.View
import app.util.codec.ByteCharset
import app.util.codec.ByteStrings
import androidx.appcompat.app.AlertDialog
import app.battery.charging.lock.R
import app.pipe.control.PreferenceStores
import app.battery.charging.lock.ui.card.presenter.NewsCardPresenter
import app.util.codec.ByteStringDecoder

class CardCloseBinder(@JvmField val host: EmptyStateFragment) : NewsCardPresenter.CardActionListener {

    override fun bindView(view: View, presenter: NewsCardPresenter) {
        // The !! makes a layout without this id throw a NullPointerException when the view is
        // bound.
        view.findViewById<View>(R.id.pw_item_close_cardscreen)!!.setOnClickListener {
            val store = PreferenceStores.getDefaultStore()
            // undo the chained XOR encoding of the message bytes
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (104 xor bs[0].toInt()).toByte()
            store.log(String(bs, ByteCharset.CHARSET))
            presenter.dismiss()
            AlertDialog.Builder(host.requireContext(), R.style.Theme_AppCompat_Light_Dialog_Alert)
                .setTitle(ByteStrings.decode(byteArrayOf(), 216))
                .setMessage(ByteStrings.decode(byteArrayOf(), 16))
                .setNegativeButton(ByteStrings.decode(byteArrayOf(), 223), FinishOnClickListener(host))
                .setPositiveButton(ByteStringDecoder.decode(byteArrayOf(), 254), NoOpClickListener)
                .create()
                .show()
        }
    }
}
