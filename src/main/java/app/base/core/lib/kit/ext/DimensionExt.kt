package app.base.core.lib.kit.ext

import android.content.res.Resources

/** This many dp in pixels (rounded to the nearest pixel) on the device's screen. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
