package app.base.timeout

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class TimeoutScope(val scope: CoroutineScope) {

    /**
     * Starts a [Drone] in [scope]: unless its [Drone.flag] is set within [timeoutMillis], [onTimeout] runs (on the
     * scope's dispatcher). The drone ends with the scope.
     */
    fun launchWithTimeout(timeoutMillis: Long, onTimeout: Runnable): Drone {
        val drone = Drone()
        scope.launch {
            val done = withTimeoutOrNull(timeoutMillis) {
                while (!drone.flag.get()) drone.prepare()
                true
            }
            if (done == null && !drone.flag.get()) {
                onTimeout.run()
            }
        }
        return drone
    }

    class Drone {

        /**
         * Setting this ends prepare at its next poll.
         */
        val flag = AtomicBoolean()

        // Polls the flag every 50 ms, at most 1000 times
        internal suspend fun prepare(): Boolean {
            var n = 0;
            while (n < 1000) {
                if (flag.get()) {
                    break
                }
                delay(50)
                n++
            }
            // True whether the flag was set or all 1000 polls (about 50 s) ran out.
            return true
        }

    }
}
