/*
 * Closes the sort popup when a touch lands outside it, returning false so the event is never
 * consumed.
 */
package app.cleanup.ui.widget

import android.view.MotionEvent
import android.view.View

class OutsideTouchListener(private val owner: SortPopupWindow) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE)
            owner.dismiss()

        return false
    }
}
