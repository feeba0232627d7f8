/*
 * Holds a millisecond timestamp, set at construction and reset to the current time by refresh().
 */
package app.data.cache

open class TimestampHolder(
    private var timeMillis: Long = System.currentTimeMillis()
) {

    val timestamp: Long
        get() = this.timeMillis

    open fun refresh() {
        this.timeMillis = System.currentTimeMillis()
    }

}
