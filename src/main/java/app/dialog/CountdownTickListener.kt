/*
 * Shows the remaining count in an award dialog's title on each tick. On the last tick it clears
 * the title, enables it and reveals the close button.
 */
package app.dialog

import android.view.View
import app.ui.databinding4.MySelfGoldBinding

class CountdownTickListener(val fragment: AwardDialogFragment, val totalCount: Long): (Long) -> Unit {
    override fun invoke(index: Long) {
        (fragment.binding as MySelfGoldBinding).titleText.text = (totalCount - index - 1).toString()
        if (index == totalCount - 1) {
            (fragment.binding as MySelfGoldBinding).titleText.isEnabled = true
            (fragment.binding as MySelfGoldBinding).titleText.text = ""
            (fragment.binding as MySelfGoldBinding).closeButton.visibility = View.VISIBLE
        }
    }
}
