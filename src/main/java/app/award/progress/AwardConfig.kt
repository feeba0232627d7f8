/*
 * Contract that maps a progress value to a level and a range index, and exposes the ranges.
 */
package app.award.progress

interface AwardConfig {

    fun levelOf(currentValue: Float): Int

    fun indexOf(currentValue: Float): Int

    fun getItems(): List<IntRange>

}
