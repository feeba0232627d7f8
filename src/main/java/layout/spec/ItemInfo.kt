/*
 * Holds mutable display settings for one item as plain Java fields. Items start hidden, at alpha
 * 255 and enabled.
 */
package layout.spec

import android.view.View

class ItemInfo {
    @JvmField
    var anchorView: View? = null
    @JvmField
    var visible: Boolean = false
    @JvmField
    var offsetX: Int = 0
    @JvmField
    var offsetY: Int = 0
    @JvmField
    var alpha: Int = 255
    @JvmField
    var enabled: Boolean = true
}
