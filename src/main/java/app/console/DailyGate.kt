/*
 * Reports whether the current time falls on the same calendar day as the last recorded run, and
 * caches that answer for three hours. It counts days by comparing the year and day-of-year of the
 * two timestamps.
 */
package app.console

import app.common.util.cache.CacheStore
import app.logging.Log2 as Logger
import app.util.codec.StringDecoder
import app.lifecycle.support.AppInfo
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DailyGate {
    val dayCache = CacheStore<Boolean>(TimeUnit.HOURS.toMillis(3))

    fun isFirstLaunchToday(): Boolean {
        val cached = dayCache.get()
        if (cached != null) return cached

        val lastRunTime = (AppInfo.getInstance().getLastRunTime() as Number).toLong()
        val now = System.currentTimeMillis()

        // A stored time under one second, or one not earlier than now, counts as zero days passed,
        // which makes the result true.
        val passedDays = if (lastRunTime < 1000L || now <= lastRunTime) {
            0
        } else {
            val prevCal = Calendar.getInstance().apply { timeInMillis = lastRunTime }
            val currCal = Calendar.getInstance().apply { timeInMillis = now }

            val prevYear = prevCal.get(Calendar.YEAR)
            val prevDay = prevCal.get(Calendar.DAY_OF_YEAR)
            val currYear = currCal.get(Calendar.YEAR)
            val currDay = currCal.get(Calendar.DAY_OF_YEAR)

            // A change of year always counts as a full year
            val delta = if (prevYear != currYear) 365 else if (prevDay != currDay) abs(currDay - prevDay) else 0
            Logger.log(StringDecoder.decode(byteArrayOf(), 98) + delta)
            if (delta > 0) delta else 0
        }

        // True only when no day boundary lies between the two times. For example, a last run on
        // day 40 and now on day 41 gives delta 1 and false.
        val calculated = passedDays < 1
        dayCache.put(calculated)
        return calculated
    }
}
