package app.common.ui.base.dialog

import android.content.res.Resources

/** Screen sizes the dialogs take their width from (the device's display, in pixels). */
object DialogConfig {

    /** Width of the screen in pixels. */
    val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /** The width a dialog's share of the screen is taken of: the screen width, in pixels. */
    @JvmStatic
    fun getWidthRatio(): Float = screenWidth.toFloat()
}
