/*
 * Handles a dialog button by marking the foreground state with false, recording a tracking event,
 * and finishing the host activity with no transition. Which button was pressed is ignored.
 */
package app.battery.charging.ui

import android.content.DialogInterface
import android.app.Activity as Logger
import app.pipe.control.AppForegroundState as LockScreenState
import app.util.codec.TextDecoder
import app.shared.extensions.ui.fragment.tracking.trackEvent

class DismissClickListener(fragment: ChargingFragment) : DialogInterface.OnClickListener {

    val fragment = fragment

    override fun onClick(dialog: DialogInterface?, which: Int) {
        LockScreenState.markTime(false)
        fragment.trackEvent(TextDecoder.decode(byteArrayOf(), 5))
        (fragment.activity as? Logger)?.let {
            it.finish()
            it.overridePendingTransition(0, 0)
        }
    }
}
