package app.media.clean.ui

import android.view.View
import app.media.base.context.appResources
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
        presenter.mItems = (presenter.getViewModel() as HomeViewModel).appComponent?.anchor

        if (presenter.mItems.isNullOrEmpty()) {
            // Nothing to show: report it for the current mode and switch to the empty view
            when (presenter.mode) {
                TextDecoder.decode(byteArrayOf(), 0xA2) -> {
                    when ((presenter.getViewModel() as HomeViewModel).counter) {
                        2 -> TextDecoder.decode(byteArrayOf(), 0xAF)
                        4 -> TextDecoder.decode(byteArrayOf(), 0x46)
                        else -> StringDecoder.decode(byteArrayOf(), 0x19)
                    }.run {
                        EventTracker.logImpression(StringDecoder.decode(byteArrayOf(), 0x99), this)
                    }

                    presenter.getBinding().emptyTip
                        .run {
                        text = TextDecoder.decode(byteArrayOf(), 0x62)
                    }
                    presenter.getBinding().emptyIcon
                        .run {
                        background = appResources().getDrawable(R.drawable.cleanup_video_recycle_empty, null)
                    }
                }
                StringDecoder.decode(byteArrayOf(), 0x7F) -> {
                    when ((presenter.getViewModel() as HomeViewModel).counter) {
                        2 -> TextDecoder.decode(byteArrayOf(), 0xAF)
                        4 -> TextDecoder.decode(byteArrayOf(), 0x46)
                        else -> StringDecoder.decode(byteArrayOf(), 0x19)
                    }.run {
                        EventTracker.logImpression(TextDecoder.decode(byteArrayOf(), 0x3D), this)
                    }

                    presenter.getBinding().emptyTip
                        .run {
                        text = TextDecoder.decode(byteArrayOf(), 0x24)
                    }

                    presenter.getBinding().emptyIcon
                        .run {
                        background = appResources().getDrawable(R.drawable.cleanup_images_recycle_empty, null)
                    }
                }
            }

            presenter.getBinding().emptyView
                .run {
                visibility = View.VISIBLE
            }
            presenter.getBinding().topLayout
                .run {
                visibility = View.GONE
            }
            presenter.getBinding().recycleView
                .run {
                visibility = View.GONE
            }
        } else {
            presenter.getBinding().emptyView
                .run {
                visibility = View.GONE
            }
            presenter.getBinding().topLayout
                .run {
                visibility = View.VISIBLE
            }
            presenter.getBinding().recycleView
                .run {
                visibility = View.VISIBLE
            }
        }

        presenter.sortItems(presenter.selectedIds[0])
    }
}
