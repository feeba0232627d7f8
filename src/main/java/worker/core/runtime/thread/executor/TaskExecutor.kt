package worker.core.runtime.thread.executor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Runs view work on the main thread: at once when called there, else posted to the main looper.
 */
class TaskExecutor private constructor() : Executor {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            command.run()
        } else {
            mainHandler.post(command)
        }
    }

    companion object {
        private val shared: TaskExecutor by lazy { TaskExecutor() }

        @JvmStatic
        fun getInstance(): TaskExecutor = shared
    }
}
