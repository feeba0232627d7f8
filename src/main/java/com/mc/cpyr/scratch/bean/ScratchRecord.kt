package com.mc.cpyr.scratch.bean

/**
 * The player's scratch cards of one day: how many are left and when the day's record began.
 * A record from another day is [reset] to a full day's cards.
 */
data class ScratchRecord(
    var remainCount: Int = DAILY_COUNT,
    var timestamp: Long = System.currentTimeMillis()
) {
    fun reset() {
        remainCount = DAILY_COUNT
        timestamp = System.currentTimeMillis()
    }

    companion object {
        const val DAILY_COUNT = 20
    }
}
