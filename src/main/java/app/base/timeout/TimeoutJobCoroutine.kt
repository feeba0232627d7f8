package app.base.timeout

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class TimeoutJobCoroutine(
    val timeoutCont: TimeoutScope,
    val timeoutMs: Long,
    val drone: TimeoutScope.Drone,
    val action: Runnable
) {

    suspend fun run() {
        // Null only if the flag stays unset past timeoutMs; prepare is polled again while it
        // returns after its own 50 s limit with the flag still unset.
        val result = withTimeoutOrNull(timeoutMs) {
            while (!drone.flag.get()) drone.prepare()
            "done"
        }

        // Runs the action on the scope's context only when the wait timed out
        if (result == null) {
            withContext(timeoutCont.scope.coroutineContext) {
                action.run()
            }
        }
    }
}
