package app.ui.anim

import android.content.res.Resources
import app.protect.reflect.ResourcesReflector
import app.protect.text.StringDecoder
import kotlin.math.roundToInt

public fun Float.formatLabel(decimalPlaces: Int): String {
    // The decoded pattern gets the number of decimal places appended
    return String.format(StringDecoder.decryptString(byteArrayOf(), 17) + decimalPlaces, this)
}

fun pxToDp(px: Float): Int {
    return ((px / ResourcesReflector.getDisplayMetrics(byteArrayOf(), 187, Resources.getSystem()).density)).roundToInt()
}

fun dpToPx(dp: Int): Int {
    return ((dp * Resources.getSystem().displayMetrics.density)).roundToInt()
}
