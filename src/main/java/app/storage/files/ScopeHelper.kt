/*
 * Runs suspend blocks fire-and-forget on one shared, lazily created scope, printing any thrown
 * error instead of propagating it.
 */
package app.storage.files

import app.common.util.CoroutineHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeHelper {

    private val scope by lazy {
        CoroutineHelper.createScope()
    }

    fun <T> launch(
        block: suspend () -> T
    ): Job {
        return scope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
