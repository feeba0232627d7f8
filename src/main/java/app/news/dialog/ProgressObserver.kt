/*
 * Shows a BatteryState level as percentage text and as a frame of the progress animation in the
 * fragment's EmptyStateBinding.
 */
package app.news.dialog

import android.view.View
import app.ad.lifecycle.BatteryMonitor
import app.ui.databinding6.EmptyStateBinding
import kotlin.math.max
import androidx.lifecycle.Observer

class ProgressObserver<T>(@JvmField val fragment: EmptyStateFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Unchecked cast: a value of any other type throws ClassCastException.
        val pct = (value as BatteryMonitor.BatteryState).level
        // A level of zero or below leaves both views untouched.
        if (pct > 0) {
            with(fragment.binding as EmptyStateBinding) {
                progressText.apply {
                    text = "$pct%"
                    visibility = View.VISIBLE
                }
                progressView.apply {
                    // Scale the percentage onto the animation's frame range
                    val progress = max(pct * 58 / 100, 1)
                    setFrame(progress)
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
