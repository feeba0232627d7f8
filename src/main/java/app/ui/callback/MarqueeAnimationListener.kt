/*
 * Drives message rotation for a MarqueeView. When the in-animation starts it flags the view as
 * animating; when it ends it advances currentIndex, wrapping to 0, and attaches the next item
 * view.
 */
package app.ui.callback

import android.view.animation.Animation
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView

class MarqueeAnimationListener(private val marqueeView: MarqueeView<Any?>) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // If a previous cycle is still flagged as animating, this animation is cancelled; the flag
        // is set to true either way.
        if (marqueeView.isAnimating) {
            animation.cancel()
        }

        marqueeView.isAnimating = true
    }

    override fun onAnimationEnd(animation: Animation) {
        // Advance to the next message, wrapping back to the first one
        ++marqueeView.currentIndex
        if (marqueeView.currentIndex >= marqueeView.messages.size) {
            marqueeView.currentIndex = 0
        }
        val itemView = marqueeView.getItemView(marqueeView.messages[marqueeView.currentIndex])
        if (itemView.parent == null) {
            marqueeView.addView(itemView)
        }
        marqueeView.isAnimating = false
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
