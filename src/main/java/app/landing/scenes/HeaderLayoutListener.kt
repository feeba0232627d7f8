/*
 * Places an animated card over the header title of a LandingHeaderReportFragment after a layout
 * change, replacing whatever card view the fragment already holds.
 */
package app.landing.scenes

import android.view.View
import base.core.app.holder.AppComponents

class HeaderLayoutListener(val fragment: LandingHeaderReportFragment) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener is removed first, so the card is built on the first layout pass only and
        // not on every later change.
        v.removeOnLayoutChangeListener(this)
        // The previous card view is released before the new one is stored in the same field.
        fragment.presenter.release(fragment.cardView)
        // At density 2.0 the offset is 2.0 * -30 + 0.5 = -59.5, which toInt truncates to -59.
        fragment.cardView = fragment.presenter.showAnimationOver(
            fragment.binding.rootLayout,
            fragment.binding.titleView,
            20,
            // -30dp converted to pixels
            (AppComponents.baseAppComponent.application().resources.displayMetrics.density * -30.0f + 0.5f).toInt(),
            100f
        )
    }

}
