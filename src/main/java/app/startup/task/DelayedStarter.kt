/*
 * When run, queries the timer with 900000 and schedules scheduleOlCfgUpdate(1) unless the timer
 * returns -1.
 */
package app.startup.task

import app.keepalive.work.WorkScheduler as TaskDispatcher
import app.links.ElapsedTimer as Timer

class DelayedStarter : Runnable {
    internal val timer = Timer()

    override fun run() {
        if (timer.remainingTime(900000L) != -1L) {
            TaskDispatcher.scheduleOlCfgUpdate(1L)
        }
    }
}
