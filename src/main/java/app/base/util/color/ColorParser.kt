package app.base.util.color

import android.graphics.Color

/** Colours given as text (`#RRGGBB`, `#AARRGGBB` or a colour name). */
object ColorParser {

    @JvmStatic
    fun parse(color: String): Int = Color.parseColor(color)
}
