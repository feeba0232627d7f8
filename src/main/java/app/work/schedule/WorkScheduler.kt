package app.work.schedule

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.base.context.getAppContext
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit

/**
 * The network check: [NetworkUpdate] probes the network and stores the answer in [enabled], then schedules its next
 * run with [scheduleUpdate].
 */
object WorkScheduler {

    /** Whether the last network check reached the server. */
    @Volatile
    var enabled: Boolean = false

    /** Runs the network check [delaySeconds] from now (replacing a pending one). */
    fun scheduleUpdate(delaySeconds: Long) {
        val request = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
            .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(getAppContext())
            .enqueueUniqueWork(NetworkUpdate::class.java.name, ExistingWorkPolicy.REPLACE, request)
    }
}
