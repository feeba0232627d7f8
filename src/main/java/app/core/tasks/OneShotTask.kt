/*
 * Runs a task at most once through reportTab and passes string tokens from emit on to the supplied
 * consumer.
 */
package app.core.tasks

import java.util.concurrent.atomic.AtomicBoolean
import androidx.core.util.Consumer
import app.links.Listener

abstract class OneShotTask(
    private val consumer: Consumer<String>
) : Listener, Runnable {

    /**
     * True means the task has not run yet.
     */
    private val started = AtomicBoolean(true)

    open fun emit(token: String) {
        consumer.accept(token)
    }

    // Runs the task only on the first call
    override fun reportTab() {
        // The atomic swap lets only one caller through, even when calls overlap.
        if (started.compareAndSet(true, false)) {
            run()
        }
    }

    open fun onDone() {}
}
