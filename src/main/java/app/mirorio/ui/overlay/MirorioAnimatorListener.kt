/*
 * Reacts to the end of a view transition on the Mirorio fragment by hiding the cover image, then
 * clicking the play button only when the fragment's checked state is set.
 */
package app.mirorio.ui.overlay

import android.animation.Animator
import android.view.View
import app.anim.transition.ViewTransitions.TransitionListener
import app.scratch.databinding.ScratchRootBinding
import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

/**
 * Hides the cover image when the transition ends and, if [MirorioFragment.checkedState] is set,
 * clicks the play button.
 */
class MirorioAnimatorListener(private val fragment: MirorioFragment) : TransitionListener {
    override fun onStart(animation: Animator) {}

    override fun onEnd(animation: Animator) {
        // The cast throws ClassCastException if the fragment's binding is not a
        // ScratchRootBinding.
        val activeBinding = fragment.binding as ScratchRootBinding
        val coverOverlay = activeBinding.layoutBinding.scratchAnimImage
        coverOverlay.visibility = View.INVISIBLE

        if (fragment.checkedState) {
            activeBinding.layoutBinding.scratchOnButton.performClick()
        }
    }

    override fun update(progressPercentage: Float) {}
}
