/*
 * Binds an ad card row in a RecyclerView. The delegate inflates the three-image layout, and each
 * holder sets the item's subtitle and name as text, shows or hides the action container based on
 * the item's tags, loads three images from those tags, then passes a TransitionGroup to the item's
 * tracker.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.news.ad.feed.R
import app.ui.binding6.AdCardBinding
import app.ui.base.binding2.BaseBindingAdapter
import app.ui.model.ActionItem
import app.ui.model.TransitionGroup
import app.sdk.core.service.imageloader.ImageLoaderProxy

class NewsImage3Delegate(private val channelId: String) : BaseBindingAdapter<ActionItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return Image3ViewHolder(inflater.inflate(R.layout.news_item_news_image3, parent, false))
    }

    inner class Image3ViewHolder(itemView: View) : BaseBindingAdapter.BindingViewHolder<ActionItem, ViewDataBinding>(itemView) {
        /**
         * Built on first access and reused when the holder is rebound, so the tracker always gets
         * the same group wrapping this binding's views and the delegate's channelId.
         */
        private val transitionGroup by lazy {
            val list = arrayListOf(
                (binding as AdCardBinding).buttonText,
                (binding as AdCardBinding).title,
                (binding as AdCardBinding).actionContainer,
            )
            TransitionGroup(channelId, itemView.rootView, list, ArrayList())
        }

        override fun bind(ob: ActionItem) {
            val item = ob as ActionItem
            (binding as AdCardBinding).buttonText.text = item.subtitle
            (binding as AdCardBinding).title.text = item.name
            val urls = item.tags
            // With null or empty tags the container is hidden and no image loads start.
            if (urls.isNullOrEmpty()) {
                (binding as AdCardBinding).actionContainer.visibility = View.GONE
            } else {
                (binding as AdCardBinding).actionContainer.visibility = View.VISIBLE
                // Tags are treated as image URLs, taken by position: logo, close, preview.
                ImageLoaderProxy.getInstance().loadWithPlaceholder((binding as AdCardBinding).logoImage, urls[0])
                ImageLoaderProxy.getInstance().loadWithPlaceholder((binding as AdCardBinding).closeImage, urls[1])
                ImageLoaderProxy.getInstance().loadWithPlaceholder((binding as AdCardBinding).previewImage, urls[2])
            }
            // With no tracker, the lazy group is never created.
            item.tracker?.accept(transitionGroup)
        }
    }

}
