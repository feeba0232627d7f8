package core.base.lib.kit.common.task

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume

/**
 * Runs its [Task]s one after the other ([execute]). A task answers whether the chain goes on: at the first
 * `false` (or a task that throws) the rest is skipped and [onAbort] runs; when every task said `true`,
 * [onComplete] runs.
 */
class TaskChain(var onComplete: Runnable?) {

    /** Runs when a task stops the chain. */
    var onAbort: Runnable? = null

    private val tasks = ArrayList<Task>()

    abstract class Task {
        /** Does the task's work; true lets the chain go on to the next task. */
        abstract suspend fun run(): Boolean
    }

    /** Hands a task's answer to its suspended run once; later answers (a second callback) are dropped. */
    class OnceContinuation(private val continuation: Continuation<Boolean>) {
        private val resumed = AtomicBoolean(false)

        fun resume(value: Boolean) {
            if (resumed.compareAndSet(false, true)) {
                continuation.resume(value)
            }
        }
    }

    fun add(task: Task): TaskChain {
        tasks.add(task)
        return this
    }

    /** Runs the tasks in the order they were added; true when all of them let the chain go on. */
    suspend fun execute(): Boolean {
        for (task in tasks.toList()) {
            val goOn = try {
                task.run()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (!goOn) {
                onAbort?.run()
                return false
            }
        }
        onComplete?.run()
        return true
    }
}
