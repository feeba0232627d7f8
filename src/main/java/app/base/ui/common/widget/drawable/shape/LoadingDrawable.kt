package app.base.ui.common.widget.drawable.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** Background of a loading dialog: a rectangle of one colour with rounded corners. */
class LoadingDrawable(context: Context?, color: Int) : GradientDrawable() {

    init {
        setColor(color)
    }

    /** Corner radius in pixels. */
    fun setRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
