package app.cache.request

/**
 * One named step of a scene's task list. [action] does the work and tells whether it
 * succeeded; [generation] is the step's state as shown in the list
 * (0 waiting, 2 running, 3 done).
 */
class KeyedTask(
    val key: String,
    suspendFunction: suspend () -> Boolean,
) {

    /** Same step, for the callers that name it `label` / `execute`. */
    constructor(label: String, execute: suspend () -> Boolean, generation: Int = 0) : this(label, execute) {
        this.generation = generation
    }

    val action: suspend () -> Boolean = suspendFunction

    var generation: Int = 0
}
