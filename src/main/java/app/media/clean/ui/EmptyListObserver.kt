/*
 * Enables or disables the title and subtitle of the fragment's file-detail binding, depending on
 * whether the observed file list is empty. An empty list makes both unclickable at half opacity;
 * any other list restores them to clickable and fully opaque.
 */
package app.media.clean.ui

import ad.callback.FileEntry
import androidx.lifecycle.Observer
import app.ui.databinding2.FileDetailBinding

class EmptyListObserver(val presenter: CleanPageFragment) :
    Observer<List<FileEntry>> {
    override fun onChanged(items: List<FileEntry>) {
        if (items.isEmpty()) {
            (presenter.binding as FileDetailBinding).titleText
                .run {
                isClickable = false
                alpha = 0.5f
            }
            (presenter.binding as FileDetailBinding).subtitleText
                .run {
                isClickable = false
                alpha = 0.5f
            }
            // Returning here keeps the enabling code below from undoing the disabled state.
            return
        }

        (presenter.binding as FileDetailBinding).titleText
            .run {
                isClickable = true
                alpha = 1f
            }
        (presenter.binding as FileDetailBinding).subtitleText
            .run {
                isClickable = true
                alpha = 1f
            }
    }
}
