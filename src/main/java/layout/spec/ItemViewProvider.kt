/*
 * Supplies an inflated item view along with the width, height and vertical margins used to place
 * it.
 */
package layout.spec

import android.view.LayoutInflater
import android.view.View

interface ItemViewProvider {
    fun createView(inflater: LayoutInflater): View
    fun getWidth(): Int
    fun getHeight(): Int
    fun getMarginTop(): Int
    fun getMarginBottom(): Int
}
