package app.ui.anim

import android.content.Context
import android.content.res.Resources
import app.util.codec.ResourcesReflector
import app.util.codec.StringDecoder
import kotlin.math.roundToInt

/** Dimension and number-label helpers, called as DimenUtil.x(...). */
object DimenUtil {

@JvmStatic
public fun Float.formatLabel(decimalPlaces: Int): String {
    // The decoded pattern gets the number of decimal places appended
    return String.format(StringDecoder.decryptString(byteArrayOf(), 17) + decimalPlaces, this)
}

@JvmStatic
fun pxToDp(px: Float): Int {
    return ((px / ResourcesReflector.getDisplayMetrics(byteArrayOf(), 187, Resources.getSystem()).density)).roundToInt()
}

@JvmStatic
fun dpToPx(dp: Int): Int {
    return ((dp * Resources.getSystem().displayMetrics.density)).roundToInt()
}

/** The same label as [formatLabel], for callers that pass the number first. */
@JvmStatic
@JvmName("formatLabelOf")
fun formatLabel(value: Float, decimalPlaces: Int): String = value.formatLabel(decimalPlaces)

@JvmStatic
fun dpToPx(dp: Float): Int {
    return ((dp * Resources.getSystem().displayMetrics.density)).roundToInt()
}

/** dp in pixels of context's display, rounded half up. */
@JvmStatic
fun dp2px(context: Context, dp: Int): Int {
    return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
}
