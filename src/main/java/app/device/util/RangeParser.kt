/*
 * Fills a TextPair from a text range. startIndex flags whether any text was given, and endIndex
 * comes from the second number after a position marker. A duration between a start and an end
 * marker is only parsed and logged. Every parse failure is logged rather than thrown, so callers
 * always get a result.
 */
package app.device.util

import android.util.Log
import app.cache.request.TextPair
import app.common.util.CoroutineHelper

object RangeParser {

    init {
        O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 35)
    }

    // 定义模式常量
    private val START_PATTERN = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 53)
    private val END_PATTERN = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 212)
    private val POS_PATTERN = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 103)
    private val DELIMITER = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 184)

    fun parseRange(defVal: String, range: String?): TextPair {
        val result = TextPair(defVal, "")
        // 检查输入是否为空
        if (range.isNullOrEmpty()) {
            // Null or empty input is marked by startIndex -1, and endIndex keeps whatever the
            // constructor set.
            result.startIndex = -1
            return result
        }
        result.startIndex = 0

        // 获取起始位置
        var startPos = range.indexOf(START_PATTERN, ignoreCase = true)
        // A match at index 0 counts as absent. A match at 5 moves the start to 15, so the
        // substring begins 10 characters past the marker's index.
        startPos = if (startPos > 0) 10 + startPos else startPos
        val endPosition = range.indexOf(END_PATTERN, ignoreCase = true)
        // The duration is read only when both markers are found past index 0 and the shifted start
        // still lies before the end.
        if (startPos > 0 && endPosition > 0 && startPos < endPosition) {
            val durationStr = range.substring(startPos, endPosition)
            Log.i(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 201), oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 91) + durationStr)
            try {
                durationStr.toInt()
            } catch (e: Exception) {
                val tag = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 57)
                val builder = StringBuilder()
                oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o00oOOO0(byteArrayOf(), 15, builder, durationStr)
                Log.e(tag, builder.append(oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 76)).toString())
            }
        }

        // 检查是否包含位置标记
        val posIndex = range.indexOf(POS_PATTERN)
        if (posIndex > 0) {
            // Numbers start 8 characters after the marker, so a marker at 12 puts them at 20.
            val numStartIndex = posIndex + 8
            // 分隔符从数字起点往后找；没有时数字串为空，下面按解析失败记日志
            val numEndIndex = range.indexOf(DELIMITER, numStartIndex)
            val numStr = if (numEndIndex >= numStartIndex) range.substring(numStartIndex, numEndIndex) else ""
            val values = numStr.split(*arrayOf<String>())
            try {
                // Only the second value is kept. If any of the four parses fails, or fewer than
                // four values exist, the catch logs numStr. A failure after values[1] leaves
                // endIndex already set.
                CoroutineHelper.fromFloat(values[0].toFloat())
                result.endIndex = CoroutineHelper.fromFloat(values[1].toFloat())
                CoroutineHelper.fromFloat(values[2].toFloat())
                CoroutineHelper.fromFloat(values[3].toFloat())
            } catch (e: Exception) {
                val tag = O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 105)
                val builder = StringBuilder()
                oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.o00oOOO0(byteArrayOf(), 188, builder, numStr)
                Log.e(tag, builder.append(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 156)).toString())
            }
        }
        return result
    }
}
