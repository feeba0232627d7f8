/*
 * Converts density-independent pixels to whole physical pixels using the application's screen
 * density.
 */
package app.android.util

import app.base.di.AppComponentHolder

object DimenUtil {

    fun dpToPx(dp: Float): Int {
        val context = AppComponentHolder.baseAppComponent.getApplication()
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5,
        // which becomes 5.
        return (dp * scale + 0.5f).toInt()
    }
}
