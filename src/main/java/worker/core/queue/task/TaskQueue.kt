package worker.core.queue.task

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A queue of background tasks: [enqueue]d tasks run one at a time, in the order they came, on one worker thread.
 */
class TaskQueue(name: String = "TaskQueue") {

    private val worker: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, name).apply { isDaemon = true }
    }

    /** Adds [task] to the end of the queue. */
    fun enqueue(task: Runnable) {
        worker.execute(task)
    }
}
