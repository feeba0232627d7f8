/*
 * When the popup closes, records an event in the default preference store and re-enables the logo
 * image after a 200 ms delay posted on that view.
 */
package app.battery.charging.ui

import android.widget.ImageView
import android.widget.PopupWindow
import app.pipe.control.PreferenceStores

class PopupDismissListener(private val popupLogoImg: ImageView) : PopupWindow.OnDismissListener {
    /**
     * 当 PopupWindow 被关闭时调用。
     */
    override fun onDismiss() {
        val reporter = PreferenceStores.getDefaultStore()
        // 就地解码字符串
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 122).toByte()
        reporter.record(String(bs))
        // postDelayed runs the Runnable on the view's UI thread, so the re-enable happens there.
        popupLogoImg.postDelayed(
            object : Runnable {
                override fun run() {
                    popupLogoImg.isEnabled = true
                }
            },
            200,
        )
    }
}
