package app.common.util.ui.res.helper

import android.content.Context
import android.util.TypedValue

/** Backgrounds taken from the current theme. */
object ThemeBackgrounds {

    /** The theme's primary colour (as a resource) for a page header; transparent when the theme has none. */
    fun headerBackground(context: Context): Int {
        val value = TypedValue()
        val found = context.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true)
        return if (found && value.resourceId != 0) value.resourceId else android.R.color.transparent
    }
}
