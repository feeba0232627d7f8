/*
 * Handles UiEvents for a BaseFragment. Loading events do nothing, and a non-null message is logged
 * as an error and shown through showMessage.
 */
package app.ui.base3

import androidx.lifecycle.Observer
import app.logging.Log2 as Logger

class MessageObserver(private val fragment: BaseFragment) : Observer<UiEvent?> {
    override fun onChanged(it: UiEvent?) {
        when (it) {
            ShowLoading -> {

            }

            HideLoading -> {

            }

            is MessageEvent -> {
                it.message?.let {
                    Logger.getLogger(fragment.javaClass.simpleName).e(it)
                    fragment.showMessage(it)
                }
            }

            null -> {}
        }
    }
}
