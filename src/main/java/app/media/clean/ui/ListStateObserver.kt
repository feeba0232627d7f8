package app.media.clean.ui

import androidx.lifecycle.Observer

/**
 * Sync clean buttons enabled state with list emptiness.
 */
class ListStateObserver<T>(
    val holder: CleanupFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val emptyList = (t as List<*>).isEmpty()
        if (emptyList) {
            holder.binding.primaryButton.isClickable = false
            holder.binding.primaryButton.alpha = 0.5f
            holder.binding.secondaryButton.isClickable = false
            holder.binding.secondaryButton.alpha = 0.5f
        } else {
            holder.binding.primaryButton.isClickable = true
            holder.binding.primaryButton.alpha = 1f
            holder.binding.secondaryButton.isClickable = true
            holder.binding.secondaryButton.alpha = 1f
        }
    }
}
