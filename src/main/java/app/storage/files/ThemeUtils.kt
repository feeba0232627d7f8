/*
 * Resolves the theme's colorPrimary attribute to a resource id, falling back to
 * R.color.colorPrimary.
 */
package app.storage.files

import android.content.Context
import android.util.TypedValue
import app.R

/** Theme helpers, called as ThemeUtils.x(...). */
object ThemeUtils {

@JvmStatic
fun getPrimaryColor(context: Context): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)
    val i = typedValue.resourceId
    // resourceId stays 0 when the attribute is missing or resolves to a literal colour, so a
    // resource id is always returned, never a colour value.
    return if (i == 0) R.color.colorPrimary else i
}
}
