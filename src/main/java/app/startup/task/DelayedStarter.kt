package app.startup.task

import app.startup.core.common.dispatch.TaskDispatcher
import app.startup.core.timing.Timer

class DelayedStarter : Runnable {
    val timer = Timer()

    override fun run() {
        if (timer.endSection(900000L) != -1L) {
            TaskDispatcher.dispatch(1L)
        }
    }
}
