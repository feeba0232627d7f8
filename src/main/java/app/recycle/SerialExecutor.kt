package app.recycle

import app.util.codec.decryptString
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class SerialExecutor {
    companion object {
        init {
            decryptString(byteArrayOf(), 244).let { }
        }
    }
    var queue: Queue<Task>? = LinkedBlockingDeque()
    var idle = true

    /**
     * Runs tasks one after another; a task offered while another is running
     * is only queued and later drained by the running call.
     */
    fun execute(task: Task) {
        if (queue?.isEmpty() == true && idle) {
            queue?.offer(task)
            idle = false
            var task = queue?.poll()
            while (task != null) {
                task.doJob()
                task = queue?.poll()
            }
            idle = true
        } else {
            queue?.offer(task)
        }
    }
}
