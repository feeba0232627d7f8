/*
 * A solid-colour drawable that reports a fixed intrinsic height of 2 pixels.
 */
package app.di.providers

import android.graphics.drawable.ColorDrawable

class PlaceholderDrawable(color: Int) : ColorDrawable(color) {
    override fun getIntrinsicHeight(): Int = 2;
}
