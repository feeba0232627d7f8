/*
 * A LinearLayout that handles touches itself, writing a debug log line for each basic gesture
 * action and passing any other actions to the default handling.
 */
package com.vellafen.gallery.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.widget.LinearLayout
import app.util.codec.StringUtils
import app.util.codec.StringDecoder

class TouchLayout(context: Context?,attrs :AttributeSet) : LinearLayout(context,attrs) {
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The cases match MotionEvent action codes: 0 down, 1 up, 2 move, 3 cancel and 4 outside.
        when (event?.action){
            0 -> Log.d(StringUtils.decode(byteArrayOf(), 25), StringUtils.decode(byteArrayOf(), 80))
            // Move events log the touch x and y, which are relative to this view.
            2 -> Log.d(StringUtils.decode(byteArrayOf(), 164), StringUtils.decode(byteArrayOf(), 183) + event.x +
                    StringUtils.decode(byteArrayOf(), 133) + event.y)
            1 -> Log.d(StringUtils.decode(byteArrayOf(), 39), StringUtils.decode(byteArrayOf(), 177))
            3 -> Log.d(StringUtils.decode(byteArrayOf(), 37), StringDecoder.decryptString(byteArrayOf(), 118))
            4 -> Log.d(StringDecoder.decryptString(byteArrayOf(), 187),
                StringUtils.decode(byteArrayOf(), 123))
            else -> return super.onTouchEvent(event)
        }
        // Returning true marks the event as consumed, so this view keeps getting the rest of the
        // gesture after the down event.
        return true
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
