package com.mc.cpyr.guide.config

import android.view.View

/**
 * What a [com.mc.cpyr.guide.Guide] shows: the view to highlight, the mask's alpha (0-255), the highlight's corner
 * radius and padding (px), whether a tap outside the highlight reaches the views below ([outsideTouchable]) and
 * whether any tap dismisses the guide ([autoDismiss]).
 */
class Configuration {
    var targetView: View? = null
    var alpha: Int = 255
    var corner: Int = 0
    var padding: Int = 0
    var outsideTouchable: Boolean = false
    var autoDismiss: Boolean = true
}
