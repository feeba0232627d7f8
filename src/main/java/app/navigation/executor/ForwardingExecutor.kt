/*
 * Adapts a TaskQueue to java.util.concurrent.Executor by enqueuing each submitted Runnable.
 */
package app.navigation.executor

import worker.core.queue.task.TaskQueue
import java.util.concurrent.Executor

class ForwardingExecutor(val delegate: TaskQueue) : Executor {
    override fun execute(command: Runnable) {
        delegate.enqueue(command)
    }
}
