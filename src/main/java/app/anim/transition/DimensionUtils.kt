/*
 * Converts dp to pixels with the display metrics of the application taken from the app component,
 * so callers need no Context of their own.
 */
package app.anim.transition

import android.util.TypedValue
import app.base.di.AppComponentHolder

object DimensionUtils {
    @JvmStatic
    fun dpToPx(dp: Float): Float {
        val context = AppComponentHolder.getBaseAppComponent().getApplication()
        val resources = context.getResources()
        val metrics = resources.getDisplayMetrics()
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            metrics
        )
    }
} // 快速获取设备像素密度以计算实际像素值等
