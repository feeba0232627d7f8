/*
 * Rebuilds the header guide animation once after the next layout, keeping the new overlay in
 * overlayView so the following run can remove it.
 */
package app.home.header

import android.view.View
import app.base.di.baseAppComponent
import app.util.codec.MethodCalls

internal class LayoutChangeListener(val viewModel : HomeHeaderFragment) : View.OnLayoutChangeListener {

    /**
     * Offsets are rounded by adding 0.5 and truncating: at density 2.0, -50 gives -99.5 and then
     * -99, and 10 gives 20.5 and then 20.
     */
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
        // Detaching first makes this one-shot; without it every relayout would rebuild the
        // overlay.
        v.removeOnLayoutChangeListener(this)
        viewModel.guideView.removeFromParent(viewModel.overlayView)

        // Offsets are given in dp and converted to px
        viewModel.overlayView = viewModel.guideView.showAnimationOver(
            viewModel.binding.contentLayout,
            viewModel.binding.titleView,
            (MethodCalls.call(byteArrayOf(), 117, baseAppComponent.context().resources).density * -50.0f + 0.5f).toInt(),
            (MethodCalls.call(byteArrayOf(), 117, baseAppComponent.context().resources).density * 10.0f + 0.5f).toInt(),
            150.0f
        )
    }
}
