package app.core.ui.widget.drawable.shape.round

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * Background of the bottom dialogs: a white rectangle with rounded corners, [radius] in pixels (0 takes 12 dp).
 */
class RoundBackgroundDrawable(context: Context?, radius: Int) : GradientDrawable() {

    init {
        setColor(Color.WHITE)
        val density = context?.resources?.displayMetrics?.density ?: 1f
        cornerRadius = if (radius > 0) radius.toFloat() else 12f * density
    }
}
