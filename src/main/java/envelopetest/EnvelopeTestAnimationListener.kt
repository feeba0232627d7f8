/*
 * Animation listener that checks the fragment's view model is present when an animation starts and
 * when it ends; repeats are ignored.
 */
package envelopetest

import android.view.animation.Animation
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

class EnvelopeTestAnimationListener(private val fragment: EnvelopeTestFragment) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // Throws NullPointerException when the fragment's viewModel is null.
        Objects.requireNonNull(fragment.viewModel)
    }

    override fun onAnimationEnd(animation: Animation?) {
        Objects.requireNonNull(fragment.viewModel)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
