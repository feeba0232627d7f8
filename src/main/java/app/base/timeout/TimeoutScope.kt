package app.base.timeout

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class TimeoutScope(val scope: CoroutineScope) {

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
