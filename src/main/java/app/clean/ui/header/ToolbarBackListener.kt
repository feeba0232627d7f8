/*
 * Finishes the toolbar's activity on click; if the toolbar's context is not an Activity, the click
 * does nothing.
 */
package app.clean.ui.header

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.Toolbar

class ToolbarBackListener(private val toolbar: Toolbar) : View.OnClickListener {
  override fun onClick(v: View) {
    if (toolbar.context is Activity) {
      (toolbar.context as Activity).finish()
    }
  }
}
