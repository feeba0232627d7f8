package monitor.app.core.task

import android.os.Process
import android.os.SystemClock
import sdk.apm.core.init.ApmManager

/** Run once a while after start: reports how long the process took to get there (the launch time). */
class DelayedTask(private val manager: ApmManager) : Runnable {
    override fun run() {
        val launchMillis = if (android.os.Build.VERSION.SDK_INT >= 24) SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime() else SystemClock.uptimeMillis()
        manager.record("launch", launchMillis.toString())
    }
}
