/*
 * Formats dates in the default locale and tells whether a timestamp falls on a different calendar
 * day from now. The init block's calls run once, when the object is first used.
 */
package app.anim.transition

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    init {
        // Runs the string decoder at load time; the results are not stored.
        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 22)
        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 154)
        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 86)
        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 162)
        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 214)
    }

    @JvmStatic
    fun formatDate(date: Date, format: String): String {
        // A new SimpleDateFormat is built on each call because that class is not thread-safe; an
        // invalid pattern throws IllegalArgumentException.
        val dateFormat = SimpleDateFormat(format, Locale.getDefault())

        return dateFormat.format(date)
    }

    @JvmStatic
    fun isDifferentDay(time: Long?) : Boolean{
        var result = false
        if (time != null) {
            val calendar1 = Calendar.getInstance()
            val calendar2 = Calendar.getInstance()

            calendar1.setTimeInMillis(time)

            // Both fields are needed, because the same day-of-year in two different years matches
            // on DAY_OF_YEAR and differs only in YEAR.
            if (calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR)
                || calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)) {
                result = true
            }
        }

        return result
    }

}
