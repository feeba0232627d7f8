package app.base.kit.ui.common.config

import android.content.res.Resources

/** The screen sizes (the device's display, in pixels) that dialogs take their size from. */
object DialogConfig {

    @JvmStatic
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
