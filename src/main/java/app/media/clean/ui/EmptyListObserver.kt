package app.media.clean.ui

import ad.callback.FileEntry
import androidx.lifecycle.Observer

class EmptyListObserver<T>(val presenter: CleanPageFragment) :
    Observer<List<FileEntry>> {
    override fun onChanged(items: List<FileEntry>) {
        if (items.isEmpty()) {
            presenter.getBinding().actionButton
                .run {
                isClickable = false
                alpha = 0.5f
            }
            presenter.getBinding().checkboxAll
                .run {
                isClickable = false
                alpha = 0.5f
            }
            return
        }

        presenter.getBinding().actionButton
            .run {
                isClickable = true
                alpha = 1f
            }
        presenter.getBinding().checkboxAll
            .run {
                isClickable = true
                alpha = 1f
            }
    }
}
