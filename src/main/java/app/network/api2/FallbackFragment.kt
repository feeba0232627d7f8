/*
 * Launches a coroutine that runs the block and prints any thrown exception instead of propagating
 * it.
 */
package app.network.api2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchBlock(block: suspend () -> Unit) {
    launch {
        try {
            block()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
