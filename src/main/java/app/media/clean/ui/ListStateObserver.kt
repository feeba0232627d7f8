/*
 * Observes a list and, when it is empty, disables and half-fades the title and subtitle views,
 * restoring full opacity and clickability once items arrive.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

/**
 * Sync clean buttons enabled state with list emptiness.
 */
class ListStateObserver<T>(
    val holder: CleanupFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        // Any emitted value that is not a List throws ClassCastException here.
        val emptyList = (t as List<*>).isEmpty()
        if (emptyList) {
            holder.binding.titleView.isClickable = false
            holder.binding.titleView.alpha = 0.5f
            holder.binding.subtitleView.isClickable = false
            holder.binding.subtitleView.alpha = 0.5f
        } else {
            holder.binding.titleView.isClickable = true
            holder.binding.titleView.alpha = 1f
            holder.binding.subtitleView.isClickable = true
            holder.binding.subtitleView.alpha = 1f
        }
    }
}
