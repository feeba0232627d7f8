/*
 * Turns a duration into text at one of several levels of scale and holds size thresholds plus a
 * LiveData for a size value. formatDuration divides the duration by unit and then by 60, 60 and
 * 24. It stops at the first quotient under one and appends the previous count to a decoded label.
 * unit must be set before formatting gives a scaled result.
 */
package app.landing.scenes

import app.util.codec.StringDecoder
import app.util.codec.ByteStrings
import androidx.lifecycle.MutableLiveData
import app.ui.base.binding.BaseViewModel
import app.util.text.StringBuildHelper

class TimeFormatter : BaseViewModel() {

    /**
     * These are Int byte counts of 2 MiB, 300 MiB and 800 MiB, and all of them fit below
     * Int.MAX_VALUE.
     */
    val SIZE_SMALL = 1 * 1024 * 1024 * 2
    val SIZE_MEDIUM = 1 * 1024 * 1024 * 2 * 150
    val SIZE_LARGE = 1 * 1024 * 1024 * 2 * 400
    /**
     * At zero or below, formatDuration returns a fixed decoded text instead of dividing.
     */
    var unit: Long = 0
    val liveSize = MutableLiveData<Long>()


    fun formatDuration(duration: Long): String {
        var timeText = ""
        if (unit <= 0) {
            timeText = StringDecoder.decryptString(byteArrayOf(), 197)
        } else {
            // For example, duration 7200000 with unit 1000 gives s = 7200, min = 120, hour = 2 and
            // day = 0, so the hour branch formats 2.
            var s = duration / unit

            // Integer division truncates, so s under one means the duration is smaller than unit.
            if (s < 1) {
                timeText = StringDecoder.decryptString(byteArrayOf(), 68)
            } else {
                // 判断是否大与一分钟
                var min = s / 60
                if (min < 1) {
                    timeText = StringBuildHelper.appendDecoded(byteArrayOf(), 184, StringBuilder().append(s))
                } else {
                    var hour = min / 60
                    if (hour < 1) {
                        timeText = StringBuildHelper.appendDecoded(byteArrayOf(), 254, StringBuilder().append(min))
                    } else {
                        var day = hour / 24
                        if (day < 1) {
                            timeText = StringBuildHelper.appendDecoded(byteArrayOf(), 86, StringBuilder().append(hour))
                        } else {
                            // From one day upward, the result is only the day count with no
                            // decoded label.
                            timeText = "${day}"
                        }
                    }


                }
            }
        }

        return timeText
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept.
            ByteStrings.decode(byteArrayOf(), 208)
        }
    }
}
