/*
 * Forwards only touches flagged as clicks to an optional OnClickListener, and returns true for
 * every touch whether it was forwarded or not.
 */
package app.guide.dialog

import android.view.View
import view.listener.TouchListener

class ClickDispatcher(val clickListener2: View.OnClickListener?) : TouchListener {
    override fun onTouch(view: View, clicked: Boolean): Boolean {
        if (clicked) {
            clickListener2?.onClick(view)
        }
        return true
    }
}
