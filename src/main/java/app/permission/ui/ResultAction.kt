/*
 * Callback that reports true whatever result code it receives.
 */
package app.permission.ui

import ad.callback.Consumer

internal class ResultAction(val callback: Consumer<Boolean>) : (Int) -> Unit? {
    override fun invoke(result: Int) {
        callback.accept(true)
    }
}
