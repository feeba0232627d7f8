/*
 * A full-size overlay that inflates its component layout into itself when constructed and removes
 * itself from viewGroup on the first touch. viewGroup must be set by the host, or touches are
 * swallowed without dismissing the overlay.
 */
package app.ui.finger.view

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.camera.face.compress.CameraAdLayouts
import app.ad.databinding.LottieViewBaseBinding
import app.util.codec.StringCodec
import androidx.databinding.DataBindingUtil
import app.util.codec.StringDecoder

class FingerUpDownView : RelativeLayout {

    var canTouchOtherView = false

    var activity: Activity? = null
    var viewGroup: ViewGroup? = null

    lateinit var tranTargetPointF: PointF
    lateinit var highLightRect: Rect


    lateinit var binding: LottieViewBaseBinding

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        Log.d(StringDecoder.decode(byteArrayOf(), 150), StringCodec.decode(byteArrayOf(), 253))
        // attachToParent is true, so the inflated root is already a child of this layout and needs
        // no addView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), CameraAdLayouts.view_finger_up_down_component, this, true)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Any touch dismisses the overlay by detaching it from its host group.
        viewGroup?.removeView(this)
        // The event is consumed even when viewGroup is null, so touches never reach views beneath
        // the overlay.
        return true
    }
}
