/*
 * Builds a view's rectangle from its window position and measured size, using the real display
 * size to wrap the corner into screen range.
 */
package view.geometry

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.util.codec.TextDecoder

object ViewGeometry {
    // Returns the view's bounds in window coordinates, wrapped into the screen size and shifted by the given offsets.
    @JvmStatic
    fun computeLocation(view: View, offsetX: Int, offsetY: Int): Rect {
        val loc = IntArray(2)
        view.getLocationInWindow(loc)
        val windowManager = view.context.getSystemService(TextDecoder.decrypt(byteArrayOf(), 114)) as WindowManager
        val metrics = DisplayMetrics()
        // Real metrics cover the full display, including system bars. Width and height are read
        // through two separate lookups.
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val screenWidth = metrics.widthPixels
        val windowManager2 = view.context.getSystemService(TextDecoder.decrypt(byteArrayOf(), 126)) as WindowManager
        val realMetrics2 = DisplayMetrics()
        windowManager2.defaultDisplay.getRealMetrics(realMetrics2)
        val screenHeight = realMetrics2.heightPixels
        // With a width of 1080, x = 1200 becomes 120, and x = -60 stays -60 here and then becomes
        // 1020 below.
        var left = loc[0] % screenWidth
        var top = loc[1] % screenHeight
        if (left < 0) {
            left += screenWidth
        }
        if (top < 0) {
            top += screenHeight
        }
        val rect = Rect()
        rect.set(left, top, left + view.measuredWidth, top + view.measuredHeight)
        // Offsets are subtracted, so positive values move the rectangle left and up.
        rect.offset(-offsetX, -offsetY)
        return rect
    }
}
