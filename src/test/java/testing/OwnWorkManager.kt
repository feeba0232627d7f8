package testing

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * A WorkManager of one test's own, on one thread, set as the app's WorkManager until [close] (other tests' runs may
 * have set one up in this sandbox).
 */
class OwnWorkManager(context: Context) {
    val executor: ExecutorService = Executors.newSingleThreadExecutor()
    val wm = WorkManagerImpl(context, Configuration.Builder().setExecutor(executor).build(), WorkManagerTaskExecutor(executor))
        .also { WorkManagerImpl.setDelegate(it) }

    fun close() {
        WorkManagerImpl.setDelegate(null)
        executor.submit { wm.workDatabase.close() }.get()
        executor.shutdown()
    }
}
