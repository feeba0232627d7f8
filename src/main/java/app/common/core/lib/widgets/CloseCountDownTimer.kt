package app.common.core.lib.widgets

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.common.core.lib.RId

/**
 * Counts a close button down: while it runs the seconds left show in the view's time text and the close icon is
 * hidden; at the end the text goes, the close icon shows and the view is enabled (clickable to close).
 */
class CloseCountDownTimer(
    private val view: View,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    private val timeText: TextView = view.findViewById<TextView>(RId.withdrawViewCloseTimeTv)!!
    private val closeIcon: View = view.findViewById<View>(RId.withdrawViewCloseIv)!!

    override fun onTick(millisUntilFinished: Long) {
        closeIcon.visibility = View.GONE
        timeText.visibility = View.VISIBLE
        timeText.text = ((millisUntilFinished + 999) / 1000).toString()
    }

    override fun onFinish() {
        timeText.visibility = View.GONE
        closeIcon.visibility = View.VISIBLE
        view.isEnabled = true
    }
}
