/*
 * Refreshes the fragment's items for an emitted id only when that id is among its selected ids.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

class SelectionObserver2(private val fragment: CleanupFragment2) : Observer<Int> {
    override fun onChanged(t: Int) {
        if (fragment.selectedIds.contains(t)) {
            CleanupFragment2.refreshItems(fragment, t)
        }
    }
}
