/*
 * A one-shot layout listener: after the first layout pass, it shows the Lottie overlay in the root
 * layout, anchored to the action button.
 */
package app.mirorio.ui.overlay

import android.view.View
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment
import common.ext.dpToPx

class ScratchLayoutListener(
    val fragment: MirorioFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first keeps later layout passes from showing the overlay again.
        view.removeOnLayoutChangeListener(this)
        fragment.stateLazy.value.showLottie(
            fragment.getBinding().layoutBinding.rootLayout, fragment.getBinding().layoutBinding.actionButton,
            fragment.getBinding().layoutBinding.actionButton.width / 2 - fragment.requireActivity().dpToPx(40), fragment.requireActivity().dpToPx(10)
        )
    }
}
