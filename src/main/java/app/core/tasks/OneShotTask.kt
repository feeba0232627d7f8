package app.core.tasks

import java.util.concurrent.atomic.AtomicBoolean
import O000OOO0.O000OOO0.oOOOO00o.oOooo0Oo
import app.links.Listener

abstract class OneShotTask(
    private val consumer: oOooo0Oo<String>
) : Listener, Runnable {

    private val started = AtomicBoolean(true)

    open fun emit(token: String) {
        consumer.accept(token)
    }

    // Runs the task only on the first call
    override fun reportTab() {
        if (started.compareAndSet(true, false)) {
            run()
        }
    }

    open fun onDone() {}
}
