/*
 * Bridges DismissListener to two optional Boolean consumers, passing true to showCallback on
 * onShow and to dismissCallback on onDismiss.
 */
package app.guide.dialog

import ad.callback.Consumer
import view.listener.DismissListener

class DismissCallbackPair(val showCallback: Consumer<Boolean>?,val dismissCallback: Consumer<Boolean>?) : DismissListener {
    override fun onShow() {
        // let runs even on null; the safe call inside skips a missing consumer.
        showCallback.let {

            it?.accept(true)
        }
    }

    override fun onDismiss() {
        dismissCallback.let {

            it?.accept(true) }
    }
}
