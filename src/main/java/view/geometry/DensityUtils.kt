package view.geometry

import android.content.Context
import app.util.text.StringBuildHelper

object DensityUtils {
    // Scales by the font-scaled density and rounds to the nearest pixel.
    @JvmStatic
    fun dpToPx(context: Context, value: Float): Int {
        val appContext = context.applicationContext
        val resources = appContext.resources
        val metrics = StringBuildHelper.getDisplayMetricsFromBytes(
            byteArrayOf(),
            54,
            resources
        )
        val scaled = value * metrics.scaledDensity + 0.5f
        return scaled.toInt()
    }
}
