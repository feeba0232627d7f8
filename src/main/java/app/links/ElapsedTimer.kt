/*
 * Measures time since a start mark on the elapsed-realtime clock. remainingTime uses elapsedTime
 * to throttle: it restarts the mark when none was set or the threshold has been passed.
 */
package app.links

import android.os.SystemClock
import kotlin.math.abs
import kotlin.math.max

internal class ElapsedTimer {
    var startTime = 0L
    var stopTime = 0L

    fun start() = SystemClock.elapsedRealtime().apply {
        startTime = this
        stopTime = 0
    }

    /**
     * 未开始或已超过 threshold 时重新开始计时并返回已过时间（未开始时为 0），否则返回 -1
     */
    fun remainingTime(threshold: Long): Long {
        val elapsedTime = elapsedTime()
        return if (elapsedTime == -1L || elapsedTime > threshold) {
            max(elapsedTime, 0).also { start() }
        } else -1
    }

    fun elapsedTime(): Long {
        if (startTime == 0L) {
            return -1
        }
        // A positive stopTime freezes the reading at that mark.
        val now = if (stopTime <= 0) SystemClock.elapsedRealtime() else stopTime
        return abs(startTime - now)
    }
}
