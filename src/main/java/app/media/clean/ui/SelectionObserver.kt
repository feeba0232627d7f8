package app.media.clean.ui

import androidx.lifecycle.Observer

class SelectionObserver<T>(val presenter: CleanupPresenter) : Observer<T> {
    override fun onChanged(t: T) {
        val id = t as Int
        if (presenter.selectedIds.contains(id)) {
            CleanupPresenter.select(presenter, id)
        }
    }
}
