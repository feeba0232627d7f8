package app.config.online

import app.links.ElapsedTimer
import app.keepalive.work.WorkScheduler

class ConfigRefreshTask : Runnable {

    internal val timer = ElapsedTimer()

    override fun run() {
        val left = timer.remainingTime(15 * 1000 * 60L)
        if (left != -1L) {
            WorkScheduler.scheduleOlCfgUpdate(1)
        }
    }
}
