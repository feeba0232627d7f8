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
        // Null only if the flag stays unset past timeoutMs; prepare itself returns after at most
        // about 50 s.
        val result = withTimeoutOrNull(timeoutMs) {
            drone.prepare()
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
