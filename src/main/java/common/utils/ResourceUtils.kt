package common.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import app.base.di.AppComponentHolder

/**
 * Small resource helpers: dp to pixels (`dpToPx` / `dp2px` / `dp`), the app's resources, setting an image resource.
 */
object ResourceUtils {

    /** [dp] density-independent pixels in whole pixels for [context]'s display. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).let {
            (it + 0.5f).toInt()
        }

    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp(context: Context, dp: Int): Int = dpToPx(context, dp)

    /** The application's resources. */
    @JvmStatic
    fun getResources(): Resources = AppComponentHolder.baseAppComponent.resources

    /** Shows drawable [resId] in [view]. */
    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
