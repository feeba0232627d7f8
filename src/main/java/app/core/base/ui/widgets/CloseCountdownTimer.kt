/*
 * Drives a CountDownCloseView: each tick logs the remaining milliseconds and shows the view's
 * seconds counter, and the finish hides that text, shows the close icon and enables the view.
 */
package app.core.base.ui.widgets

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView

class CloseCountdownTimer(private val closeView: CountDownCloseView, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        CountDownCloseView.getLogFrom(closeView).log(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 241))
        closeView.timeText.visibility = View.GONE
        closeView.closeIcon.visibility = View.VISIBLE
        cancel()
        // Set last, after the close icon is visible.
        closeView.isEnabled = true
    }

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.getLogFrom(closeView).log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 14) + millisUntilFinished)
        // The counter is shown before it is lowered, so a start value of 3 displays 3, then 2,
        // then 1 on successive ticks, whatever millisUntilFinished says.
        closeView.timeText.text = closeView.countDownSeconds.toString()
        closeView.countDownSeconds -= 1
    }
}
