package app.util.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats byte counts for display: the number ("12.5"), the unit ("MB") or both ("12.5MB"), on 1024 steps.
 *
 * The callers reach the number and the unit under several names (`formatNumber` / `formatValue` / `formatSize` /
 * `sizeValue` / `getNumber`, `formatUnit` / `formatSizeUnit` / `sizeUnit` / `getUnit`), and the formatter itself as
 * `SizeFormatter.PrefsStore` or `SizeFormatter.prefsStore`.
 */
object SizeFormatter {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /** The formatter itself, as some callers reach it. */
    val prefsStore: SizeFormatter
        get() = this

    /** The formatter itself, as some callers reach it. */
    val PrefsStore: SizeFormatter
        @JvmName("PrefsStore") get() = this

    /** Index into [UNITS] for [bytes]: the largest unit the size reaches. */
    private fun unitIndex(bytes: Long): Int {
        var index = 0
        var value = if (bytes < 0) 0.0 else bytes.toDouble()
        while (value >= 1024 && index < UNITS.size - 1) {
            value /= 1024
            index++
        }
        return index
    }

    private fun scaled(bytes: Long): Double {
        var value = if (bytes < 0) 0.0 else bytes.toDouble()
        repeat(unitIndex(bytes)) { value /= 1024 }
        return value
    }

    /** The number part: whole bytes below 1 KB, else one decimal (none from 100 up). */
    @JvmStatic
    fun formatNumber(bytes: Long): String {
        if (unitIndex(bytes) == 0) return (if (bytes < 0) 0L else bytes).toString()
        val value = scaled(bytes)
        return if (value >= 100) String.format(Locale.US, "%.0f", value) else String.format(Locale.US, "%.1f", value)
    }

    /** The unit part: B, KB, MB, GB or TB. */
    @JvmStatic
    fun formatUnit(bytes: Long): String = UNITS[unitIndex(bytes)]

    /** Number and unit, e.g. "12.5MB". */
    @JvmStatic
    fun format(bytes: Long): String = formatNumber(bytes) + formatUnit(bytes)

    /** Number and the unit's first letter, e.g. "12.5M" ("512B" below 1 KB). */
    @JvmStatic
    fun formatShort(bytes: Long): String {
        val unit = formatUnit(bytes)
        return formatNumber(bytes) + if (unit.length > 1) unit.substring(0, 1) else unit
    }

    @JvmStatic
    fun formatValue(bytes: Long): String = formatNumber(bytes)

    @JvmStatic
    fun formatSize(bytes: Long): String = formatNumber(bytes)

    @JvmStatic
    fun formatSizeValue(bytes: Long): String = formatNumber(bytes)

    @JvmStatic
    fun sizeValue(bytes: Long): String = formatNumber(bytes)

    @JvmStatic
    fun getNumber(bytes: Long): String = formatNumber(bytes)

    @JvmStatic
    fun formatSizeUnit(bytes: Long): String = formatUnit(bytes)

    @JvmStatic
    fun sizeUnit(bytes: Long): String = formatUnit(bytes)

    @JvmStatic
    fun getUnit(bytes: Long): String = formatUnit(bytes)

    /** The unit part; its caller shows it after [formatSize] (the number). */
    @JvmStatic
    fun formatDuration(bytes: Long): String = formatUnit(bytes)

    /** [timeMillis] as a local date and time, e.g. "2024-05-01 13:45". */
    @JvmStatic
    fun formatDate(timeMillis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(timeMillis))
}
