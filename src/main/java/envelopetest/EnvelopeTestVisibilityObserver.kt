/*
 * Observes a Boolean to drive the fragment's tip. When the check passes, it marks the tip as shown
 * and reveals the secondary text; otherwise it hides the whole tip layout.
 */
package envelopetest

import androidx.lifecycle.Observer
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.util.codec.StringCheck
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import java.util.Objects

class EnvelopeTestVisibilityObserver<T>(private val fragment: EnvelopeTestFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Throws ClassCastException if the emitted value is not a Boolean.
        val visible = value as kotlin.Boolean
        if (StringCheck.matches(byteArrayOf(13, 121), 100, visible)) {
            fragment.viewModel10.wasShown = true
            Objects.requireNonNull(fragment)
            val tipText: TextView = fragment.binding.layoutTip.secondaryText
            tipText.visibility = View.VISIBLE
        } else {
            val tipText: TextView = fragment.binding.layoutTip.secondaryText
            // The layout is hidden only when the secondary text was already made visible. The text
            // itself keeps VISIBLE while its parent root becomes INVISIBLE, so a later pass
            // through the true branch does not make the root visible again.
            if (tipText.visibility == View.VISIBLE) {
                val tipLayout: ViewDataBinding = fragment.binding.layoutTip
                tipLayout.root.visibility = View.INVISIBLE
            }
        }
    }
}
