/*
 * Orders ScanResult objects by descending level; a null or non-ScanResult argument fails the cast.
 */
package app.network.wifi.source.info

import android.net.wifi.ScanResult

class SignalLevelComparator<T> : Comparator<Any?> {
    override fun compare(p0: Any?, p1: Any?): Int {
        val s1 = p0 as ScanResult
        val s2 = p1 as ScanResult
        return compareValues(s2.level, s1.level)
    }
}
