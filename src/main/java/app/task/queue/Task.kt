/*
 * Holds a unit of work: name, priority, a unique id, a run state and a callback run by the
 * scheduler; equality and hashing use only name and priority, not id.
 */
package app.task.queue

import app.util.codec.StringCipher
import java.util.concurrent.atomic.AtomicInteger

class Task(val name: String, val priority: Int) {
    /**
     * Each instance takes the next value from a shared atomic counter starting at 1.
     */
    val id = nextId.getAndIncrement()
    var state: Int = IDLE
    lateinit var callback: Runnable
        private set

    fun setCallback(callback: Runnable) {
        this.callback = callback
    }

    override fun toString(): String {
        return "{" + name + ":" + priority + StringCipher.decrypt(byteArrayOf(), 132) + id + ":" + hashCode() + "}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task) return false
        return name == other.name && priority == other.priority
    }

    override fun hashCode(): Int {
        return 31 * name.hashCode() + priority
    }

    companion object {
        const val IDLE = 1
        const val EXECUTING = 2
        private val nextId = AtomicInteger(1)
    }
}
