/*
 * Shows ad rows in a RecyclerView list. The delegate inflates one layout per row and wraps it in
 * NewsAdHolder, which casts its binding to RunningBorderBinding wherever it is used. bind either
 * hides every ad view or shows them and fills the caption, icon, title, button text and logo from
 * the ActionItem. Only on the shown path is the TransitionGroup, which links the delegate's
 * adUnitId to the row's views, handed to the item's tracker.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding2.BaseBindingAdapter
import app.ui.model.ActionItem
import app.ui.model.TransitionGroup
import app.sdk.core.service.imageloader.ImageLoaderProxy
import app.client.news.feed.R
import app.ui.binding6.RunningBorderBinding
import app.common.util.CoroutineHelper
import app.util.codec.StringDecryptor
import app.util.codec.TextDecoder

/**
 * adUnitId is shared by every holder this delegate creates, because NewsAdHolder is an inner class
 * that reads it from the outer instance.
 */
class NewsAdDelegate(
    val adUnitId : String
) : BaseBindingAdapter<ActionItem>() {

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(
        inflater : LayoutInflater,
        parent : ViewGroup
    ) : RecyclerView.ViewHolder = NewsAdHolder(
        inflater.inflate(
            R.layout.news_item_news_ad,
            parent,
            false
        )
    )

    inner class NewsAdHolder(
        itemView : View
    ) : BaseBindingAdapter.BindingViewHolder<ActionItem, ViewDataBinding>(itemView) {

        // Built on first use: the ad views and the shared subtitle view
        val adModel = CoroutineHelper.createLazy {
            // The five ad views go in the first list, and the subtitle view goes in a separate
            // second list; borderView and closeButton are in neither list.
            TransitionGroup(
                adUnitId,
                itemView.rootView,
                arrayListOf(
                    (binding as RunningBorderBinding).caption,
                    (binding as RunningBorderBinding).iconImage,
                    (binding as RunningBorderBinding).title,
                    (binding as RunningBorderBinding).logoImage,
                    (binding as RunningBorderBinding).actionButton
                ),
                arrayListOf(
                    (binding as RunningBorderBinding).subtitle
                )
            )
        }

        // The listener is set once, when the holder is created, so a recycled holder keeps one
        // listener instead of adding another on each bind.
        init {
            (binding as RunningBorderBinding).closeButton.setOnClickListener(
                ItemClickListener(
                    this,
                    this@NewsAdDelegate
                )
            )
        }

        override fun bind(item: ActionItem) {
            item as ActionItem

            // When enabled is true, all eight views become GONE and the row shows nothing.
            // Otherwise every view is first set back to VISIBLE, because a recycled holder may
            // still carry views hidden by an earlier bind.
            if (item.enabled) {
                (binding as RunningBorderBinding).caption.visibility = View.GONE
                (binding as RunningBorderBinding).iconImage.visibility = View.GONE
                (binding as RunningBorderBinding).borderView.visibility = View.GONE
                (binding as RunningBorderBinding).title.visibility = View.GONE
                (binding as RunningBorderBinding).subtitle.visibility = View.GONE
                (binding as RunningBorderBinding).logoImage.visibility = View.GONE
                (binding as RunningBorderBinding).actionButton.visibility = View.GONE
                (binding as RunningBorderBinding).closeButton.visibility = View.GONE
            } else {
                (binding as RunningBorderBinding).caption.visibility = View.VISIBLE
                (binding as RunningBorderBinding).iconImage.visibility = View.VISIBLE
                (binding as RunningBorderBinding).borderView.visibility = View.VISIBLE
                (binding as RunningBorderBinding).title.visibility = View.VISIBLE
                (binding as RunningBorderBinding).subtitle.visibility = View.VISIBLE
                (binding as RunningBorderBinding).logoImage.visibility = View.VISIBLE
                (binding as RunningBorderBinding).actionButton.visibility = View.VISIBLE
                (binding as RunningBorderBinding).closeButton.visibility = View.VISIBLE

                // The item's subtitle fills the caption view, not the subtitle view; a null or
                // empty subtitle hides the caption again.
                if (item.subtitle.isNullOrEmpty()) {
                    (binding as RunningBorderBinding).caption.visibility = View.GONE
                } else {
                    (binding as RunningBorderBinding).caption.visibility = View.VISIBLE
                    (binding as RunningBorderBinding).caption.text = item.subtitle
                }

                // Only the first tag is used as the icon URL, and any later tags are ignored.
                val iconUrl = if (item.tags.isNullOrEmpty()) {
                    ""
                } else {
                    // The !! cannot fail here, since isNullOrEmpty returned false, so the list is
                    // non-null and has at least one element.
                    item.tags!![0]
                }

                ImageLoaderProxy.getInstance().loadWithPlaceholder(
                    (binding as RunningBorderBinding).iconImage,
                    iconUrl
                )

                (binding as RunningBorderBinding).title.text = if (null == item.key) {
                    // When key is null, the title falls back to a fixed decoded string.
                    StringDecryptor.decryptString(
                        byteArrayOf(),
                        58
                    )
                } else {
                    item.key
                }

                (binding as RunningBorderBinding).actionButton.text = if (item.visible) {
                    TextDecoder.decodeString(
                        byteArrayOf(),
                        177
                    )
                } else {
                    TextDecoder.decodeString(
                        byteArrayOf(),
                        255
                    )
                }

                // A null label is passed as an empty string, so the loader always receives a
                // non-null string.
                ImageLoaderProxy.getInstance().loadWithPlaceholder(
                    (binding as RunningBorderBinding).logoImage,
                    item.label ?: ""
                )

                // The group is built on the first call that reaches this line, and it is given to
                // the tracker only when the tracker is non-null.
                item.tracker?.accept(
                    adModel.value
                )
            }
        }
    }
}
