/*
 * Runs queued tasks on the main looper by priority. enqueue and removeById change the queue and
 * then dispatch its head. dispatch runs an idle task's callback at once unless a higher-priority
 * task is queued; otherwise it posts a delayed message, and handleMessage turns that message into
 * a forced dispatch. The queue, the handler and the non-idle counter are shared by all calls.
 */
package app.task.queue

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.logging.Log2 as Logger
import app.task.os.CallbackHandler
import app.util.codec.StringDecoder
import java.util.PriorityQueue

object TaskScheduler : Handler.Callback {
    fun enqueue(task: Task) {
        logger.debug(xorDecode(byteArrayOf(), 164) + task)
        synchronized(this) { queue.add(task) }
        // The head is the highest-priority task, which need not be the one just added.
        val next = queue.peek()
        if (next != null) {
            dispatch(next, false)
        }
    }

    fun removeById(id: Int) {
        val iterator = queue.iterator()
        while (iterator.hasNext()) {
            val t = iterator.next()
            if (t.id == id) {
                logger.debug(xorDecode(byteArrayOf(), 165) + t)
                iterator.remove()
                // Also cancels any pending delayed execution whose message carries this task.
                handler.removeMessages(MSG_EXECUTE, t)
                break
            }
        }
        logger.debug(xorDecode(byteArrayOf(), 91) + " " + id)
        val next = queue.peek()
        if (next != null) {
            dispatch(next, false)
        }
    }

    private fun dispatch(task: Task, force: Boolean) {
        if (task.state != Task.IDLE) {
            // after more than three attempts on a task that is not idle, drop it
            if (consecutiveCount > 3) {
                logger.debug(StringDecoder.decode(byteArrayOf(), 2))
                // The counter resets only when an idle task is dispatched. Starting from 0, four
                // non-idle calls raise it to 4, and the fifth call comes here.
                removeById(task.id)
            } else {
                consecutiveCount++
            }
            logger.debug(xorDecode(byteArrayOf(), 100) + " " + task + StringDecoder.decode(byteArrayOf(), 157) + consecutiveCount)
            return
        }
        consecutiveCount = 0
        var delay: Long = 0
        if (force) {
            delay = 0
        } else {
            // priority 1 tasks wait briefly unless forced
            if (task.priority == 1) {
                delay = 150
            }
        }
        logger.debug(xorDecode(byteArrayOf(), 93) + "," + task + xorDecode(byteArrayOf(), 106) + delay)
        if (delay == 0L) {
            var hasNextHigherPriority = false
            val iterator = queue.iterator()
            while (iterator.hasNext()) {
                // Only a queued task with a higher priority blocks this one. The blocked task
                // waits for a later enqueue or removeById.
                if (iterator.next().priority > task.priority) {
                    hasNextHigherPriority = true
                    break
                }
            }
            if (hasNextHigherPriority) {
                logger.debug(xorDecode(byteArrayOf(), 93) + " " + task.name + " " + xorDecode(byteArrayOf(), 151))
                return
            }
            logger.debug(StringDecoder.decode(byteArrayOf(), 81) + task.state + StringDecoder.decode(byteArrayOf(), 249) + task)
            if (task.state == Task.IDLE) {
                logger.info(task.toString() + StringDecoder.decode(byteArrayOf(), 76))
                // State is set before the callback runs, so later dispatches count the task
                // instead of running it again. The task stays queued until removeById.
                task.state = Task.EXECUTING
                task.callback.run()
            }
        } else {
            // After 150 ms, handleMessage dispatches the task with force set, which skips the
            // delay and repeats the checks above.
            val msg = handler.obtainMessage(MSG_EXECUTE)
            msg.obj = task
            handler.sendMessageDelayed(msg, delay)
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_EXECUTE) {
            logger.debug(xorDecode(byteArrayOf(), 207) + msg.obj)
            dispatch(msg.obj as Task, true)
        }
        return true
    }

    /**
     * Initial capacity 5; ties between equal priorities have no defined order.
     */
    val queue by lazy { PriorityQueue(5, TaskComparator) }

    val handler: Handler by lazy { CallbackHandler(this, Looper.getMainLooper()) }

    @JvmField
    val label = xorDecode(byteArrayOf(), 132)
    private const val MSG_EXECUTE = 1
    private val logger = Logger.getLogger(xorDecode(byteArrayOf(), 141))
    /**
     * Counts consecutive dispatches that found a non-idle task.
     */
    private var consecutiveCount = 0

    // Text is stored as chained XOR bytes: undo the chain from the end, then the key on the first byte
    private fun xorDecode(bytes: ByteArray, key: Int): String {
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
