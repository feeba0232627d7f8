/*
 * Wires the close control on a news card. A click records an event in the default preference
 * store, dismisses the card through its presenter, then shows an alert dialog. The dialog's
 * positive button hands off to DismissClickListener with the fragment, and its negative button
 * does nothing. The fragment is held only to supply the dialog context and to pass on.
 */
package app.battery.charging.ui

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.battery.charging.lock.base.R
import app.pipe.control.PreferenceStores
import app.battery.charging.lock.ui.card.presenter.NewsCardPresenter
import app.util.codec.TextDecoder
import app.util.codec.StringDecryptor

class NewsCloseListenerBinder internal constructor(private val fragment: ChargingFragment) :
    NewsCardPresenter.CardActionListener {
    override fun bindView(itemView: View, presenter: NewsCardPresenter) {
        // A layout without the close view fails fast here with an exception instead of leaving the
        // card without a close action.
        val closeNews = itemView.findViewById<View?>(R.id.pw_item_close_news)
            ?: throw NullPointerException(
                StringDecryptor.decrypt(byteArrayOf(), 248)
            )
        val closeTv = closeNews as TextView
        closeTv.text = TextDecoder.decryptString(byteArrayOf(), 231)
        closeTv.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val reporter = PreferenceStores.getDefaultStore()
                // 就地解码字符串
                val bs = byteArrayOf()
                // Going from the last index down means each byte is combined with its predecessor
                // before that predecessor itself changes; the first byte then gets a fixed key.
                for (i in bs.size - 1 downTo 1) {
                    bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                }
                bs[0] = (bs[0].toInt() xor 2).toByte()
                reporter.record(String(bs))
                presenter.dismiss()
                val dialog = AlertDialog.Builder(
                    fragment.requireContext(),
                    R.style.Theme_AppCompat_Light_Dialog_Alert
                )   // 对话框标题
                    .setTitle(StringDecryptor.decrypt(byteArrayOf(), 223))
                    .setMessage(
                        StringDecryptor.decrypt(byteArrayOf(), 7)
                    )  // 确定按钮
                    .setPositiveButton(
                        StringDecryptor.decrypt(byteArrayOf(), 176),
                        DismissClickListener(fragment)
                    )  // 设置「取消」事件
                    .setNegativeButton(
                        StringDecryptor.decrypt(byteArrayOf(), 146),
                        NoOpClickListener
                    )  // 创建对话框实例
                    .create()
                dialog.show()
                // AlertDialog buttons are only available once the dialog is shown, which is why
                // the colours are set after show().
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
            }
        })
    }
}
