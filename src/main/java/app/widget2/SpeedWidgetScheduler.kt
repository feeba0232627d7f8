/*
 * Queues one-shot runs of SpeedWidgetUpdaterWork through WorkManager, but only while enabled is
 * true.
 */
package app.widget2

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.wifispeed.widget.speed.SpeedWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object SpeedWidgetScheduler {
    /**
     * This starts as false, so scheduleUpdate does nothing until some caller sets it to true.
     */
    var enabled: Boolean = false

    fun scheduleUpdate(context: Context, delayInSeconds: Long) {
        if (!enabled) return
        val tag1 = app.util.codec.StringDecoder.decryptString(
            byteArrayOf(),
            0x31
        )
        val builder = OneTimeWorkRequest.Builder(SpeedWidgetUpdaterWork::class.java)
        // A zero or negative delay adds no initial delay, so the work may start right away.
        if (delayInSeconds > 0L) {
            builder.setInitialDelay(delayInSeconds, TimeUnit.SECONDS)
        }
        val workRequest = builder.build()
        val workManager = WorkManager.getInstance(context)
        // REPLACE under one decoded unique name means each new call cancels any pending update and
        // keeps only the latest request.
        workManager.enqueueUniqueWork(tag1, ExistingWorkPolicy.REPLACE, workRequest)
    }
}
