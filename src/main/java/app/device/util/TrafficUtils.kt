/*
 * Samples received-byte counters from TrafficStats to estimate download speed, and turns byte
 * counts into formatted size text and size-category labels. getCurrentSpeed compares each sample
 * with the one kept in lastTimeMillis and lastRxBytes, so its result depends on when it was last
 * called.
 */
package app.device.util

import android.net.TrafficStats
import app.base.context.getAppContext
import java.util.Locale
import app.log2.Logger as LogUtil

object TrafficUtils {

    /**
     * Time and byte count of the previous sample; each getCurrentSpeed call reads them and then
     * replaces them.
     */
    @Volatile
    var lastTimeMillis: Long = 0

    @Volatile
    var lastRxBytes: Long = 0

    init {
        oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 19)
    }

    fun getCurrentSpeed(): Long {
        var nowRxBytes = TrafficStats.getUidRxBytes(getAppContext().applicationInfo.uid)
        if (nowRxBytes == TrafficStats.UNSUPPORTED.toLong()) {
            nowRxBytes = 0
        } else {
            nowRxBytes = TrafficStats.getTotalRxBytes()
        }
        val nowTimeMillis = System.currentTimeMillis()
        // Bytes per second since the previous sample: 2048 bytes over 500 ms gives 2048 * 1000 /
        // 500 = 4096.
        val speed = (nowRxBytes - lastRxBytes) * 1000f / (nowTimeMillis - lastTimeMillis)
        LogUtil.logError(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 61), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 166) + (nowRxBytes - lastRxBytes) + oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 127) + (nowTimeMillis - lastTimeMillis) + O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 175) + speed)
        lastTimeMillis = nowTimeMillis
        lastRxBytes = nowRxBytes
        // Converting the float rate to Long truncates it toward zero.
        return speed.toLong()
    }

    fun formatSize(size: Long): String {
        val result: String
        // Each threshold is strict, so exactly 1024 bytes falls through to the last branch, while
        // 1536 takes the 1024 branch and formats 1536 / 1024 = 1.5.
        if (size > 1024 * 1024 * 1024) {
            result = String.format(Locale.getDefault(), O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 99), size / 1024f / 1024f / 1024f)
        } else if (size > 1024 * 1024) {
            result = String.format(Locale.getDefault(), oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 182), size / 1024f / 1024f)
        } else if (size > 1024) {
            result = String.format(Locale.getDefault(), oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 55), size / 1024f)
        } else {
            result = String.format(Locale.getDefault(), oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 180), size * 1f)
        }
        return result
    }

    // 按数据量大小返回对应的描述文案
    fun getSizeLabel(size: Long): String {
        // The first matching range wins, checked from largest down; 600 * 1024 bytes is above 512
        // * 1024 but not above 1024 * 1024, so it gets the third label.
        return when {
            size > 10 * 1024 * 1024 -> oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 77)
            size > 1 * 1024 * 1024 -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 119)
            size > 1 * 512 * 1024 -> oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 60)
            size > 100 * 1024 -> oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 134)
            size > 1024 -> O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 152)
            else -> oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 225)
        }
    }
}
