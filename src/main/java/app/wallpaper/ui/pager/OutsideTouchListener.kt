/*
 * Touch interceptor for ImageInfoPopup that logs and dismisses the popup when an ACTION_OUTSIDE
 * event arrives.
 */
package app.wallpaper.ui.pager

import app.util.codec.ByteStrings
import android.util.Log
import android.view.MotionEvent
import android.view.View

class OutsideTouchListener(private val popupWindow: ImageInfoPopup) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            Log.i(ByteStrings.decode(byteArrayOf(), 67), ByteStrings.decode(byteArrayOf(), 144))
            popupWindow.dismiss()
        }
        // Returning false leaves every touch, including outside ones, to normal popup handling.
        return false
    }
}
