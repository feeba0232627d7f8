/*
 * Orders entries by priority, smallest first with negative priorities last, while equality and
 * hashing use rank, title, subtitle and priority. Priority is mutable and feeds compareTo, equals
 * and hashCode, so changing it after the item is placed in a sorted or hashed collection changes
 * where it belongs there.
 */
package app.cache.request

import app.util.text.StringBuildHelper

class RankedItem(
    val rank: Int,
    val title: String,
    val subtitle: String,
    var priority: Int
) : Comparable<RankedItem> {

    /**
     * Starts at 1 and is left out of equals and hashCode, so changing the count never changes an
     * item's equality.
     */
    var refCount: Int = 1

    // Negative priorities sort after all non-negative ones
    override fun compareTo(other: RankedItem): Int {
        // Only priority is compared, so rank, title and subtitle play no part in ordering.
        if (priority == other.priority) return 0
        // Priorities 3 against 5 give -1, so 3 goes first; 7 against 2 gives 1; -1 against 5 gives
        // 1.
        return if (priority <= -1 || (other.priority > -1 && priority > other.priority)) 1 else -1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankedItem) return false
        return rank == other.rank &&
                title == other.title &&
                subtitle == other.subtitle &&
                priority == other.priority
    }

    override fun hashCode(): Int {
        var result = rank
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + priority
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 104)).append(rank)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 66)).append(title)
            .append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 12)).append(subtitle)
            .append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 231)).append(priority)
        return StringBuildHelper.ooO0Oo0o(byteArrayOf(), 222, builder)
    }
}
