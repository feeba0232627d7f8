package app.support.view.bar.status.util

import android.app.Activity
import androidx.core.view.WindowCompat

/** The status bar of a page. */
object StatusBar {

    /** Dark status bar icons (for a light page) when [lightMode], else light ones. */
    fun setStatusBarMode(activity: Activity, lightMode: Boolean) {
        val window = activity.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightMode
    }

    /** [setStatusBarMode], for the callers that name it so. */
    fun setLightMode(activity: Activity, lightMode: Boolean) = setStatusBarMode(activity, lightMode)

    /** [setStatusBarMode], for the callers that name it so. */
    fun setup(activity: Activity, lightMode: Boolean) = setStatusBarMode(activity, lightMode)
}
