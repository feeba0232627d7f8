/*
 * Tests TimeUtils.isDifferentDay on a null time, now, yesterday, and the same day of the year one
 * year back.
 */
package app.anim.transition

import java.util.Calendar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Whether a stored time lies on another day than today (the daily reward pages ask it through isOtherDay). */
class TimeUtilsTest {

    /**
     * Returns the current time, in milliseconds, moved by the given amount of one Calendar field.
     */
    private fun shifted(field: Int, amount: Int) = Calendar.getInstance().apply { add(field, amount) }.timeInMillis

    @Test
    fun noTimeAndTodayAreNotAnotherDay() {
        // A missing time counts as not another day.
        assertFalse(TimeUtils.isDifferentDay(null))
        assertFalse(TimeUtils.isDifferentDay(System.currentTimeMillis()))
    }

    @Test
    fun yesterdayIsAnotherDay() {
        assertTrue(TimeUtils.isDifferentDay(shifted(Calendar.DAY_OF_YEAR, -1)))
    }

    @Test
    fun theSameDayOfYearInAnotherYearIsAnotherDay() {
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }
        // Capping at 365 keeps the day valid in a 365-day year, so the date cannot roll over into
        // the current year.
        lastYear.set(Calendar.DAY_OF_YEAR, Calendar.getInstance().get(Calendar.DAY_OF_YEAR).coerceAtMost(365))
        assertTrue(TimeUtils.isDifferentDay(lastYear.timeInMillis))
    }
}
