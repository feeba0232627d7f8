/*
 * Counts whole calendar days between a timestamp and the current time, in either direction, using
 * the device's default calendar and time zone.
 */
package app.ads.util

import app.util.codec.ByteStrings.ByteStringDecryptor
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DateUtils {

    init {
        ByteStringDecryptor(byteArrayOf(), 64)
        ByteStringDecryptor(byteArrayOf(), 175)
        ByteStringDecryptor(byteArrayOf(), 54)
        ByteStringDecryptor(byteArrayOf(), 93)
        ByteStringDecryptor(byteArrayOf(), 30)
        ByteStringDecryptor(byteArrayOf(), 117)
    }

    /**
     * The time of day is ignored, so two moments a minute apart across midnight count as one day.
     * Example: a timestamp on day 360 of 2023, with now on day 10 of 2025, gives 5 + 366 + 10 =
     * 381.
     */
    fun getDaysBetween(timestamp: Long): Int {
        var time1 = timestamp
        var time2 = Date().time
        // The swap puts the earlier moment in time1, so a future timestamp gives the same positive
        // count, and y2 can never be below y1.
        if (time1 >= time2) {
            val temp = time1
            time1 = time2
            time2 = temp
        }
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.timeInMillis = time1
        cal2.timeInMillis = time2

        var days = 0
        val y1 = cal1[Calendar.YEAR]
        val y2 = cal2[Calendar.YEAR]
        // When the years differ, the count is the days left in the first year, plus full years
        // between, plus the day-of-year reached in the last year.
        if (y2 > y1) {
            val d1 = cal1[Calendar.DAY_OF_YEAR]
            val d2 = cal2[Calendar.DAY_OF_YEAR]
            for (year in y1..y2) {
                days = when (year) {
                    y1 -> {
                        val gc = GregorianCalendar()
                        days + if (gc.isLeapYear(y1)) 366 - d1 else 365 - d1
                    }
                    y2 -> days + d2
                    else -> {
                        val gc = GregorianCalendar()
                        days + if (gc.isLeapYear(year)) 366 else 365
                    }
                }
                if (year == y2) break
            }
        } else if (y2 == y1) {
            // In the same year, the count is the plain day-of-year difference, so 0 means the same
            // calendar day.
            days = cal2[Calendar.DAY_OF_YEAR] - cal1[Calendar.DAY_OF_YEAR]
        }
        return days
    }
}
