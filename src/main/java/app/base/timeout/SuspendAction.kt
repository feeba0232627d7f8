package app.base.timeout

import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * A chain of suspending steps run one after the other ([run] / [start]). A step that gives `false` stops the chain.
 * When the chain ends, [action] runs; when it takes longer than [timeoutMillis] (null: no limit), it is cut short
 * and [timeOutAction] runs instead.
 */
class SuspendAction(private val timeoutMillis: Long?) {

    private val steps = CopyOnWriteArrayList<Step>()

    /** Runs after the chain ended. */
    @Volatile
    var action: Runnable? = null

    /** Runs when the chain timed out. */
    @Volatile
    var timeOutAction: Runnable? = null

    fun add(step: Step): SuspendAction {
        steps.add(step)
        return this
    }

    fun addStep(step: Step): SuspendAction = add(step)

    /** Adds a step whose body is [block]. */
    fun addStep(block: suspend () -> Any): SuspendAction = add(object : Step() {
        override suspend fun runStep(): Any = block()
    })

    /** Runs the steps; true when all of them ran (none gave `false`, no timeout). */
    suspend fun run(): Boolean {
        val limit = timeoutMillis
        val finished: Boolean? = if (limit == null) runSteps() else withTimeoutOrNull(limit) { runSteps() }
        if (finished == null) timeOutAction?.run() else action?.run()
        return finished == true
    }

    suspend fun start(): Boolean = run()

    suspend fun execute(): Boolean = run()

    private suspend fun runSteps(): Boolean {
        for (step in steps) {
            if (step.runStep() == false) return false
        }
        return true
    }

    /** One step; a subclass gives its body in [runStep] or [execute]. */
    abstract class Step {
        open suspend fun runStep(): Any = execute()

        open suspend fun execute(): Any = throw IllegalStateException("${javaClass.name} gives no body for its step")
    }

    /** Hands a step's result back to the suspended step. */
    class StepContinuation<T>(private val continuation: Continuation<T>) {
        fun resume(value: T) {
            continuation.resume(value)
        }
    }
}
