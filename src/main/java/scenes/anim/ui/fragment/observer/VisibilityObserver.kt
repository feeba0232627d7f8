/*
 * Switches the fragment's secondary text on adLoadedData changes. A true check shows the text.
 * Otherwise, if the text is already visible, the whole included layout is hidden instead.
 */
package scenes.anim.ui.fragment.observer

import android.view.View
import androidx.lifecycle.Observer
import app.util.text.StringBuildHelper

class VisibilityObserver<T> constructor(
    fragment: ScenesAnimFragment
) :
    Observer<T> {
    val fragment: ScenesAnimFragment = fragment

    override fun onChanged(value: T) {


        // Non-Boolean values fail the cast; null passes it.
        if (StringBuildHelper.isTrue(
                byteArrayOf(), 118, value as Boolean?
            )
        ) {
            fragment.frameBinding.includedBinding.secondaryText.visibility = View.VISIBLE
        } else if (fragment.frameBinding.includedBinding.secondaryText.visibility == View.VISIBLE) {
            fragment.frameBinding.includedBinding.root.visibility = View.INVISIBLE
        }
    }
}
