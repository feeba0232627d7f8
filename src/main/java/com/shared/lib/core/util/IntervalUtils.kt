package com.shared.lib.core.util

import java.util.Calendar

object IntervalUtils {

    /**
     * Seconds from now to the next whole step of [minutes] minutes in the day: with 60, the
     * seconds to the next full hour; with 30, to the next :00 or :30. Never less than one second.
     */
    fun resolve(minutes: Int): Int {
        val step = minutes.coerceAtLeast(1) * 60
        val now = Calendar.getInstance()
        val secondOfDay = now[Calendar.HOUR_OF_DAY] * 3600 + now[Calendar.MINUTE] * 60 + now[Calendar.SECOND]
        val left = step - secondOfDay % step
        return left.coerceAtLeast(1)
    }
}
