package ads.app

import android.graphics.drawable.GradientDrawable

/** Settings of a rounded background drawable: its shape, fill colour ([top]) and corner radius in pixels. */
class OffsetBox {
    var shape: Int = GradientDrawable.RECTANGLE
    var top: Int = 0
    var cornerRadius: Float = 0f
}
