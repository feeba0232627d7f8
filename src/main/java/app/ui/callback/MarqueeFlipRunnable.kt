/*
 * Resets a MarqueeView and starts it rotating. It clears views and animations and shows the first
 * message; when there is more than one message, it also loads the in and out animations and starts
 * flipping. The in-animation then gets a MarqueeAnimationListener, which advances the index after
 * each flip.
 */
package app.ui.callback

import android.view.animation.AnimationUtils
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView
import app.util.codec.ByteStrings

class MarqueeFlipRunnable(private val marqueeView: MarqueeView<Any?>, private val animInRes: Int, private val animOutRes: Int) : Runnable {

    override fun run() {
        val marqueeView = marqueeView
        val animInRes = animInRes
        val animOutRes = animOutRes
        marqueeView.removeAllViews()
        marqueeView.clearAnimation()
        // A null or empty message list throws a RuntimeException, so messages must be set before
        // this runs.
        if (marqueeView.messages.isNullOrEmpty()) {
            throw RuntimeException(ByteStrings.decrypt(
                byteArrayOf(),
                106
            ))
        } else {
            marqueeView.currentIndex = 0
            marqueeView.addView(
                marqueeView.getItemView(
                    marqueeView.messages[marqueeView.currentIndex]
                )
            )
            if (marqueeView.messages.size > 1) {
                marqueeView.inAnimation = AnimationUtils.loadAnimation(marqueeView.context, animInRes).apply {
                    // animDuration replaces the duration loaded from the resource only when
                    // hasAnimDuration is set.
                    if (marqueeView.hasAnimDuration) {
                        duration = marqueeView.animDuration.toLong()
                    }
                }
                marqueeView.outAnimation = AnimationUtils.loadAnimation(marqueeView.context, animOutRes).apply {
                    if (marqueeView.hasAnimDuration) {
                        duration = marqueeView.animDuration.toLong()
                    }
                }
                marqueeView.startFlipping()
            }

            if (marqueeView.inAnimation != null) {
                marqueeView.inAnimation.setAnimationListener(MarqueeAnimationListener(marqueeView))
            }

        }
    }
}
