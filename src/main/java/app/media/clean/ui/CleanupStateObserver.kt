/*
 * Refreshes the media cleanup page on each change of the observed item. It reads the home view
 * model's component children into the fragment. When that list is null or empty, it logs an
 * impression for the current mode, sets an empty-state tip and icon, and shows the empty view in
 * place of the header and list. Otherwise it shows the header and list. Either way it re-sorts
 * last, after the visibility is set.
 */
package app.media.clean.ui

import android.view.View
import app.cleanup.ui.tracking.EventTracker
import app.home.viewmodel.HomeViewModel
import app.media.core.R
import ad.callback.ListItem
import app.util.codec.StringDecoder
import androidx.lifecycle.Observer
import app.util.codec.TextDecoder

class CleanupStateObserver<T>(val presenter: CleanMediaFragment) :
    Observer<ListItem> {
    override fun onChanged(items: ListItem) {
        // The list comes from the view model, not from the changed value. A null appComponent
        // leaves items null, and the check below counts that as empty.
        presenter.items = (presenter.viewModel as HomeViewModel).appComponent?.children

        if (presenter.items.isNullOrEmpty()) {
            // Nothing to show: report it for the current mode and switch to the empty view
            when (presenter.mode) {
                // The mode is compared against a decoded label. A mode that matches neither branch
                // skips the impression, tip and icon, but still gets the empty view below.
                TextDecoder.decode(byteArrayOf(), 0xA2) -> {
                    // The view model's counter picks the decoded tracking label: 2 and 4 each have
                    // their own, and any other value, such as 0 or 3, uses the shared fallback.
                    when ((presenter.viewModel as HomeViewModel).counter) {
                        2 -> TextDecoder.decode(byteArrayOf(), 0xAF)
                        4 -> TextDecoder.decode(byteArrayOf(), 0x46)
                        else -> StringDecoder.decode(byteArrayOf(), 0x19)
                    }.run {
                        // The impression is logged only on the empty path, once for each onChanged
                        // call.
                        EventTracker.logImpression(StringDecoder.decode(byteArrayOf(), 0x99), this)
                    }

                    CleanMediaFragment.getBinding(presenter).emptyTip
                        .run {
                        text = TextDecoder.decode(byteArrayOf(), 0x62)
                    }
                    CleanMediaFragment.getBinding(presenter).emptyIcon
                        .run {
                        // getDrawable with a null theme loads the video empty icon as the
                        // background.
                        background = presenter.resources.getDrawable(R.drawable.cleanup_video_recycle_empty, null)
                    }
                }
                // This branch mirrors the one above, but logs under a different event name and
                // uses the images empty icon.
                StringDecoder.decode(byteArrayOf(), 0x7F) -> {
                    when ((presenter.viewModel as HomeViewModel).counter) {
                        2 -> TextDecoder.decode(byteArrayOf(), 0xAF)
                        4 -> TextDecoder.decode(byteArrayOf(), 0x46)
                        else -> StringDecoder.decode(byteArrayOf(), 0x19)
                    }.run {
                        EventTracker.logImpression(TextDecoder.decode(byteArrayOf(), 0x3D), this)
                    }

                    CleanMediaFragment.getBinding(presenter).emptyTip
                        .run {
                        text = TextDecoder.decode(byteArrayOf(), 0x24)
                    }

                    CleanMediaFragment.getBinding(presenter).emptyIcon
                        .run {
                        background = presenter.resources.getDrawable(R.drawable.cleanup_images_recycle_empty, null)
                    }
                }
            }

            // The empty view replaces both the top header and the list.
            CleanMediaFragment.getBinding(presenter).emptyView
                .run {
                visibility = View.VISIBLE
            }
            CleanMediaFragment.getBinding(presenter).topLayout
                .run {
                visibility = View.GONE
            }
            CleanMediaFragment.getBinding(presenter).recycleView
                .run {
                visibility = View.GONE
            }
        } else {
            // This reverses the empty case, so a list that fills again after being empty becomes
            // visible.
            CleanMediaFragment.getBinding(presenter).emptyView
                .run {
                visibility = View.GONE
            }
            CleanMediaFragment.getBinding(presenter).topLayout
                .run {
                visibility = View.VISIBLE
            }
            CleanMediaFragment.getBinding(presenter).recycleView
                .run {
                visibility = View.VISIBLE
            }
        }

        // Runs on both paths, sorting by the first selected id.
        presenter.sortItems(presenter.selectedIds[0])
    }
}
