/*
 * Forces a session update, then posts a decoded string to the view model's messages through the
 * coroutine helper.
 */
package app.console

import app.config.online.SessionManager
import app.common.util.CoroutineHelper

class ConsoleUpdateLambda(private val viewModel: ConsoleViewModel) {
    suspend operator fun invoke() {
        SessionManager.instance.update(true)
        CoroutineHelper.post(viewModel.getMessages(), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 207))
    }
}
