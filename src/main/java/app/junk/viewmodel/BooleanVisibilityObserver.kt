/*
 * Observes a value treated as a nullable Boolean. When the helper check passes, it shows the
 * header's secondary text (0 is View.VISIBLE); otherwise, if that text is showing, it makes the
 * header root invisible (4 is View.INVISIBLE).
 */
package app.junk.viewmodel

import app.util.text.StringBuildHelper
import androidx.lifecycle.Observer

class BooleanVisibilityObserver<T>(private val owner: JunkFragment) : Observer<T> {
    override fun onChanged(t: T) {
        if (StringBuildHelper.requireBooleanDecoded(byteArrayOf(), 7, t as Boolean?)) {
            owner.bindingOf().headerIncludeBinding.secondaryText.setVisibility(0)
        } else if (owner.bindingOf().headerIncludeBinding.secondaryText.visibility == 0) {
            owner.bindingOf().headerIncludeBinding.root.setVisibility(4)
        }
    }
}
