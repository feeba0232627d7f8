package com.skin.core.res.style.helper

import android.content.Context
import android.util.TypedValue

/** Resources of the current theme that the pages paint their backgrounds with. */
object ThemeHelper {

    /** The theme's window background (a drawable or colour resource); 0 when the theme names none. */
    @JvmStatic
    fun getBackgroundRes(context: Context): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.windowBackground, value, true)) value.resourceId else 0
    }
}
