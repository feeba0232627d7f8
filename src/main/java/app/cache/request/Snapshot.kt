/*
 * Records a keyed, timestamped state with mutable active and pinned flags and optional SyncToggle
 * entries.
 */
package app.cache.request

data class Snapshot(
    val key: String,
    val timestamp: Long,
    var active: Boolean,
    var pinned: Boolean,
    var entries: List<SyncToggle>? = null
)
