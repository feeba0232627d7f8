/*
 * Runs one or more staggered transitions by laying an ImageView copy of a source view over a
 * container and animating it toward a target view. runTransition measures both views relative to
 * the container as Bounds and adds the placeholder at the start bounds. It then hands placeholder,
 * bounds and listener to an ObserveLambda inside an AnimatorController, tied to a lifecycle owner
 * found from the source view's context. interpolateView is a separate helper that moves and
 * resizes a view between two Bounds.
 */
package app.anim.transition

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import animation.lifecycle.AnimatorController
import app.common.util.CoroutineUtils
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import app.util.codec.TextDecoder

object ViewTransitions {
    init {
        // The decoded value is not used here.
        StringDecoder.decode(byteArrayOf(), 207)
    }

    /**
     * A non-positive i only logs a warning. When group or view is null, the loop still runs i
     * times and logs once per pass.
     */
    fun runTransition(group: ViewGroup?, view: View?, view1: View, i: Int, listener: TransitionListener) {
        if (i <= 0) {
            Log.w(
                StringDecoder.decode(byteArrayOf(), 0),
                TextDecoder.decode(byteArrayOf(), 149) + i
            )
            return
        }
        for (j in 0 until i) {
            // Only the first transition reports to the listener.
            val finalListener = if (j == 0) listener else null

            // The delay grows by 200 per index, so with i = 3 the delays are 0, 200 and 400.
            val animDelay = 200L*j
            if (group == null || view == null) {
                Log.w(
                    TextDecoder.decode(byteArrayOf(), 105),
                    TextDecoder.decode(byteArrayOf(), 115) + group +
                            StringDecoder.decode(byteArrayOf(), 164) + view +
                            TextDecoder.decode(byteArrayOf(), 204) + view1
                )
            } else {
                if (animDelay < 0) {
                    Log.w(
                        StringDecoder.decode(byteArrayOf(), 103),
                        StringDecoder.decode(byteArrayOf(), 254) + animDelay
                    )
                } else {
                    // Window coordinates are taken so that start and end become relative to the
                    // container that receives the placeholder. For example, a container at (0,
                    // 100) and a source at (20, 150) give start left 20, top 50.
                    val containerLoc = IntArray(2)
                    val startLoc = IntArray(2)
                    val endLoc = IntArray(2)
                    group.getLocationInWindow(containerLoc)
                    view.getLocationInWindow(startLoc)
                    view1.getLocationInWindow(endLoc)
                    val bounds1 =
                        Bounds(startLoc[0] - containerLoc[0], startLoc[1] - containerLoc[1], view.width, view.height)
                    val finalBounds =
                        Bounds(endLoc[0] - containerLoc[0], endLoc[1] - containerLoc[1], view1.width, view1.height)
                    // A DrawableProvider's drawable is preferred, then an ImageView's drawable,
                    // otherwise the source's background.
                    val imageHolder = ImageView(group.context)
                    if (view is DrawableProvider) {
                        imageHolder.setImageDrawable(view.getDrawable2())
                    } else if (view is ImageView) {
                        imageHolder.setImageDrawable(view.drawable)
                    } else {
                        imageHolder.background = view.background
                    }
                    imageHolder.x = bounds1.left.toFloat()
                    imageHolder.y = bounds1.top.toFloat()
                    // The placeholder covers the source from the moment it is added, including
                    // during the delay.
                    group.addView(imageHolder, ViewGroup.LayoutParams(bounds1.width, bounds1.height))
                    /**
                     * 延迟启动一个从 0 到 1 的属性动画。
                     */
                    val context = view.context
                    // If no owner is found, no animator is created and the placeholder stays in
                    // the container.
                    val delayedAnimationOwner = CoroutineUtils.findOwner(context)
                    if (delayedAnimationOwner != null) {
                        val animator = AnimatorController(
                            delayedAnimationOwner,
                            ObserveLambda(delayedAnimationOwner, finalListener, imageHolder, bounds1, finalBounds, group, animDelay)
                        )
                        animator.animate(animDelay, 800, AccelerateDecelerateInterpolator(), 0f, 1f)
                    }

                }
            }
        }
    }
    interface DrawableProvider {
        fun getDrawable2(): Drawable
    }
    /**
     * onStart and onEnd receive an animator, and update receives the current animated value.
     */
    interface TransitionListener {
        fun onStart(animator: Animator)
        fun update(f: Float)
        fun onEnd(animator: Animator)
    }
    /**
     * 在转换期间提供边界坐标的容器。
     */
    class Bounds(var left: Int, var top: Int, var width: Int, var height: Int) {
        /**
         * Equality compares all four fields, and the same instance is always equal to itself.
         */
        override fun equals(obj: Any?): Boolean {
            return if (this !== obj) {
                if (obj !is Bounds) {
                    false
                } else left == obj.left && top == obj.top && width == obj.width && height == obj.height
            } else {
                true
            }
        }

        override fun hashCode(): Int {
            // For example, Bounds(1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810. The fields are
            // var, so mutating a Bounds used as a hash key changes its hash.
            return ((left * 31 + top) * 31 + width) * 31 + height
        }

        override fun toString(): String {
            // Appends left, top, width and height in that order between decoded separators.
            return StringBuildHelper.finish(
                byteArrayOf(), 102, StringBuilder()
                    .append(StringDecoder.decode(byteArrayOf(), 94))
                    .append(left)
                    .append(StringDecoder.decode(byteArrayOf(), 176))
                    .append(top)
                    .append(StringDecoder.decode(byteArrayOf(), 85))
                    .append(width)
                    .append(StringDecoder.decode(byteArrayOf(), 184))
                    .append(height)
            )
        }
    }

    /**
     * 按比例在两个边界之间插值视图的位置和尺寸。
     */
    fun interpolateView(view: View, from: Bounds, to: Bounds, fraction: Float) {
        // Linear interpolation: at fraction 0.5, going from left 0 to left 100 puts x at 50.
        view.x = from.left + fraction * (to.left - from.left)
        view.y = from.top + fraction * (to.top - from.top)
        val params = view.layoutParams
        // toInt truncates the size, so width 100 to 155 at fraction 0.5 gives 127.5 and then 127.
        // The view must already have layout params.
        params.width = (from.width + fraction * (to.width - from.width)).toInt()
        params.height = (from.height + fraction * (to.height - from.height)).toInt()
        // Reassigning layoutParams makes the view request a new layout, so the new size takes
        // effect.
        view.layoutParams = params
    }
}
