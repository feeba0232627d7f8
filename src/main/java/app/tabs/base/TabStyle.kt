/*
 * Holds shared, mutable text style and size for tab text; size starts at 14.
 */
package app.tabs.base

import O000OOO0.oo0O0O.oOooo0Oo
import app.Styles

object TabStyle {
    val EMPTY: TabStyle? = null

    var textStyleRes: Int = Styles.kits_bottom_text

    var textSize: Float = 14.0f

    init {
        oOooo0Oo.ooOo0o00(byteArrayOf(), 8)
    }
}
