package app.api.manager.policy

/**
 * A task that [com.vellafen.api.manager.worker.ProxyWorker] runs by class name: the worker creates it,
 * runs it ([awaitAvailable]), keeps [isEnabled] from the run and, while enabled, schedules the next run
 * after [getDelayMillis] of the state [getMaxItems] gives.
 */
abstract class ExecutionPolicy {

    /** Whether the task is scheduled again after a run: the result of the last run. */
    var isEnabled: Boolean = true

    /** One run of the task; true when it did its work. */
    abstract suspend fun doWork(): Boolean

    /** Runs the task and answers whether it is still available (its run succeeded). */
    suspend fun awaitAvailable(): Boolean = doWork()

    /** The state the next delay depends on. */
    abstract fun getMaxItems(refresh: Boolean): Int

    /** Milliseconds until the next run, for the [state] of [getMaxItems]. */
    abstract fun getDelayMillis(state: Int): Long
}
