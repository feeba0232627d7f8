/*
 * Passes true to showCallback on onShow and to dismissCallback on onDismiss, skipping either call
 * silently when that consumer is null.
 */
package app.guide.dialog

import ad.callback.Consumer
import view.listener.DismissListener

class DismissCallbacks(val showCallback: Consumer<Boolean>?,val dismissCallback: Consumer<Boolean>?) : DismissListener {
    override fun onShow() {
        showCallback?.accept(true)
    }

    override fun onDismiss() {
        dismissCallback?.accept(true)
    }
}
