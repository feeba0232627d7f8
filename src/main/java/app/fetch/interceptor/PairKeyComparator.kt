/*
 * Orders pairs by their first string in natural order, placing null pairs after all non-null ones.
 */
package app.fetch.interceptor

import java.util.Comparator
import kotlin.Pair

class PairKeyComparator : Comparator<Pair<String, *>?> {
    override fun compare(lhs: Pair<String, *>?, rhs: Pair<String, *>?): Int {
        return when {
            lhs == null && rhs == null -> 0
            lhs == null -> 1
            rhs == null -> -1
            else -> lhs.first.compareTo(rhs.first)
        }
    }
}
