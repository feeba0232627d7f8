/*
 * Adapts a TouchListener to two optional click listeners: a touch flagged as a click goes to
 * trueClickListener and any other touch goes to falseClickListener.
 */
package app.guide.dialog

import android.view.View
import view.listener.TouchListener

class BranchClickListener(val trueClickListener: View.OnClickListener?,val falseClickListener: View.OnClickListener?) : TouchListener {
    override fun onTouch(view: View, clicked: Boolean): Boolean {
        if (clicked) {
            trueClickListener?.onClick(view)
        }else {
            falseClickListener?.onClick(view)
        }
        // Reports every touch as handled, even when the chosen listener is null.
        return true
    }
}
