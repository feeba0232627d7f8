package app.ads.util

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Test

/** Days between a time and now: calendar days, counted across year ends (leap years included), either way round. */
class DateUtilsTest {

    private fun millis(date: LocalDate) = LocalDateTime.of(date, java.time.LocalTime.NOON).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    private fun daysTo(date: LocalDate) = Math.abs(ChronoUnit.DAYS.between(date, LocalDate.now())).toInt()

    @Test
    fun sameYearIsTheDayOfYearDifference() {
        val start = LocalDate.now().withDayOfYear(1)
        assertEquals(daysTo(start), DateUtils.getDaysBetween(millis(start)))
    }

    @Test
    fun yearsInBetweenCountWholeIncludingALeapYear() {
        val start = LocalDate.of(LocalDate.now().year - 5, 3, 10) // five year ends back, at least one leap year between
        assertEquals(daysTo(start), DateUtils.getDaysBetween(millis(start)))
    }

    @Test
    fun aLaterTimeCountsTheSameWay() {
        val later = LocalDate.now().plusYears(1).withDayOfYear(40)
        assertEquals(daysTo(later), DateUtils.getDaysBetween(millis(later)))
    }
}
