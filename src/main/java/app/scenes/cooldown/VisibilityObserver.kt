/*
 * Depending on a check of the observed value, it either shows the header's secondary text in the
 * given fragment or hides the header root.
 */
package app.scenes.cooldown

import androidx.lifecycle.Observer
import android.view.View

class VisibilityObserver<T>(val holder: CoolDownFragment) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        // A value that is not a Boolean fails this cast with a ClassCastException.
        val b = o as Boolean?
        if (oo0OOoOo.oo0OOoOo.ooOOoO00.oOooo0Oo.oOooo0Oo.ooOo0Oo0(byteArrayOf(), 29, b)) {
            holder.binding.headerIncludeBinding.secondaryText.setVisibility(View.VISIBLE)
        } else {
            // 只有提示文字可见时才隐藏整个提示布局
            if (holder.binding.headerIncludeBinding.secondaryText.getVisibility() == (View.VISIBLE)) {
                holder.binding.headerIncludeBinding.root.setVisibility(View.INVISIBLE)
            }
        }
    }
}
