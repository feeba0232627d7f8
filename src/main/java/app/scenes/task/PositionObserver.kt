/*
 * Refreshes one adapter row for each emitted position, ignoring null and out-of-range values such
 * as -1 or the current item count.
 */
package app.scenes.task

import androidx.lifecycle.Observer

class PositionObserver(val fragment: ScenesTaskFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (value as Int?)?.takeIf { pos ->
            pos in 0..<fragment.adapter.items.size
        }?.let { fragment.adapter.notifyItemChanged(it) }
    }
}
