package app.changebg.edit.observer

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.background.edit.BackgroundEditActivity

/**
 * Marks that the user scrolls the background list by hand, so that [ScrollToPositionListener] moves the tabs along
 * with it; the touch itself goes on to the list.
 */
class TouchFlagListener(private val owner: BackgroundEditActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            owner.hasChanged = true
        }
        return false
    }
}
