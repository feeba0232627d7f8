/*
 * Treats each observed value as an Int id and re-sorts the presenter's items when that id is
 * selected.
 */
package app.media.clean.ui

import androidx.lifecycle.Observer

class SelectionObserver<T>(val presenter: CleanMediaFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val id = t as Int
        if (presenter.selectedIds.contains(id)) {
            presenter.sortItems(id)
        }
    }
}
