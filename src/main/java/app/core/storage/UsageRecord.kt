package app.core.storage

/** The stored use of one counter [id]: its [count] and when it was first and last written (0 when never). */
data class UsageRecord(
    val id: String,
    val count: Int = 0,
    val firstTime: Long = 0L,
    val lastTime: Long = 0L
)
