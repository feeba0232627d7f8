/*
 * When the popup closes, resets the tab's expand icon to the down arrow, skipping this if there is
 * no icon.
 */
package app.cleanup.ui.widget

import android.widget.PopupWindow
import app.cleanup.R

class PopupDismissListener(private val owner: CleanupTabView) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        owner.expandIcon?.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_white)
    }
}
