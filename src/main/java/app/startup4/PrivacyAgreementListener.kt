/*
 * Reacts to a boolean change by either touching the push receiver singleton or tearing down
 * pending scheduled work. If AppProxy.isStartLR() is true, it only logs.
 */
package app.startup4

import app.pipe.control.DeviceCheck
import app.pipe.control.PushReceiver
import app.task.queue.Task
import app.task.queue.TaskScheduler
import app.player.callback.ProgressListener
import app.lifecycle.support.AppProxy
import app.util.codec.StringDecoder
import app.logging.Log2 as Logger
import app.logging.debug
import java.util.Objects

class PrivacyAgreementListener : ProgressListener {
    override fun onProgressChanged(playing: Boolean) {
        if (AppProxy.isStartLR()){
            Logger.debug(StringDecoder.decode(byteArrayOf(), 103), StringDecoder.decode(byteArrayOf(), 43))
            return
        }
        if (playing) {
            Objects.requireNonNull(PushReceiver.getInstance())
        } else {
            val scheduler = TaskScheduler
            // The lock keeps message removal, snapshot and clear together. The queue is copied
            // before clearing so the loop still sees every pending task. Null entries are skipped.
            synchronized(scheduler) {
                scheduler.handler.removeMessages(1)
                val pending = scheduler.queue.toList()
                scheduler.queue.clear()
                for (task: Task? in pending) {
                    task?.state = 3
                }
            }
            if (DeviceCheck.isEnabled()) {
                PushReceiver.getInstance().stop()
            }
        }
    }
}
