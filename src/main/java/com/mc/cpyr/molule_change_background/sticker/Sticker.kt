package com.mc.cpyr.molule_change_background.sticker

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF

/** A picture placed over the [StickerView], moved, scaled and turned by its [matrix]. */
class Sticker(val bitmap: Bitmap) {
    val matrix = Matrix()

    /** The sticker's bounds in view coordinates. */
    fun mappedBounds(): RectF {
        val rect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        matrix.mapRect(rect)
        return rect
    }

    /** Whether the view point ([x], [y]) lies on the sticker. */
    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        return point[0] >= 0f && point[1] >= 0f && point[0] <= bitmap.width && point[1] <= bitmap.height
    }
}
