/*
 * Schedules a one-time WorkManager job that runs MemoryWidgetUpdaterWork. A process-wide flag
 * gates it, and the widget provider sets and clears that flag.
 */
package app.widget.memory

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.vellafen.sceneslib.desktopTools.memory.MemoryWidgetUpdaterWork
import java.util.concurrent.TimeUnit

object MemoryWidgetUpdater {
    var enabled = false
    fun enqueueUpdate(appContext: Context, delaySeconds: Long = 0) {

        if (!enabled) {
            return
        }

        val builder = OneTimeWorkRequest.Builder(MemoryWidgetUpdaterWork::class.java)
        // A delay of zero or below skips setInitialDelay, so the work can run at once.
        if (delaySeconds > 0) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }

        val request = builder
            .build()
        // Unique work with REPLACE cancels any pending request under the same name, so repeated
        // calls leave only the newest one.
        WorkManager.getInstance(appContext).enqueueUniqueWork(
            O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 53),
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}
