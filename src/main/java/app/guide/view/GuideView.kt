/*
 * Overlays a Lottie animation on a container beside an anchor view and detaches such views again;
 * the view returned by showAnimationOver can be passed to removeFromParent.
 */
package app.guide.view

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import app.base.di.baseAppComponent
import com.airbnb.lottie.LottieAnimationView

class GuideView(
    var imageFolder: String = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 68),
    var animationFile: String = oo0OOoOo.oo0OOoOo.oO0000oO.oOooo0Oo.oOooo0Oo.oOooo0Oo.oOooo0Oo(byteArrayOf(), 131),
    var loop: Boolean = true,
) {
    /**
     * Does nothing when view is null or its parent is not a ViewGroup.
     */
    fun removeFromParent(view: View?) {
        if (view != null) {
            val parent = view.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(view)
            }
        }
    }

    // Adds a Lottie animation of standardSizeVal dp square to contentView, placed relative to anchorView.
    fun showAnimationOver(contentView: ViewGroup, anchorView: View, dx: Int, dy: Int, standardSizeVal: Float): View {
        val parentLoc = intArrayOf(0, 0)
        val anchorLoc = intArrayOf(0, 0)

        // Both positions are window coordinates, so their difference is the anchor's offset inside
        // contentView.
        contentView.getLocationInWindow(parentLoc)
        anchorView.getLocationInWindow(anchorLoc)
        val context = contentView.context
        val mLottieAnimationView = LottieAnimationView(context)
        mLottieAnimationView.setImageAssetsFolder(imageFolder)
        mLottieAnimationView.setAnimation(animationFile)
        if (loop) {
            mLottieAnimationView.repeatCount = ValueAnimator.INFINITE
        }
        mLottieAnimationView.playAnimation()

        // Converts dp to pixels rounded to nearest, e.g. 40 dp at density 2.75 gives 110 + 0.5,
        // truncated to 110.
        val widthPx = (standardSizeVal * baseAppComponent.application().resources.displayMetrics.density + 0.5f).toInt()
        val heightPx = (standardSizeVal * baseAppComponent.application().resources.displayMetrics.density + 0.5f).toInt()

        // The left edge starts at the anchor's horizontal center rather than being centered on it,
        // then shifts by dx.
        mLottieAnimationView.x = anchorLoc[0] - parentLoc[0] + anchorView.width / 2 + dx.toFloat()
        // Centers vertically on the anchor: height 100 and heightPx 110 give -5, so it starts five
        // pixels above the anchor's top, then dy applies.
        mLottieAnimationView.y = anchorLoc[1] - parentLoc[1] + (anchorView.height - heightPx) / 2 + dy.toFloat()
        contentView.addView(mLottieAnimationView, ViewGroup.LayoutParams(widthPx, heightPx))
        return mLottieAnimationView
    }
}
