/*
 * Shows ActionItem entries as rows with a subtitle, a title and a logo image, and passes those
 * views to each item's tracker. The row is built the same way as a text-only news row. This layout
 * must produce a TitleLogoBinding, since every access casts the binding to that type. bind sets
 * both texts, loads the first tag as the logo image URL, and then hands the lazily built
 * TransitionGroup to the tracker.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CoroutineUtils
import app.ui.base.binding2.BaseBindingAdapter
import app.sdk.core.service.imageloader.ImageLoaderProxy
import app.ui.model.ActionItem
import app.ui.model.TransitionGroup
import app.news.widget.ResourceIds
import app.ui.binding6.TitleLogoBinding

class NewsImageAdapter(val category: String) : BaseBindingAdapter<ActionItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(inflater.inflate(ResourceIds.news_item_news_image, group, false))
    }

    inner class ViewHolder(view: View) : BindingViewHolder<ActionItem, ViewDataBinding>(view) {
        // Views handed to the item's tracker, built on first use
        val dataLazy = CoroutineUtils.createLazy {
            // The logo ImageView is included here along with the two text views, so the tracker
            // also receives the image.
            TransitionGroup(
                category,
                view.rootView,
                arrayListOf<View>((binding as TitleLogoBinding).subtitle, (binding as TitleLogoBinding).title, (binding as TitleLogoBinding).logoImage),
                arrayListOf()
            )
        }

        override fun bind(item: ActionItem) {
            item as ActionItem
            (binding as TitleLogoBinding).subtitle.text = item.subtitle
            (binding as TitleLogoBinding).title.text = item.name
            // First image of the item, or an empty url when there is none
            ImageLoaderProxy.getInstance().loadWithPlaceholder(
                (binding as TitleLogoBinding).logoImage,
                item.tags?.takeIf { it.isNotEmpty() }?.get(0) ?: ""
            )
            // The tracker is called last, after the texts and the image request are set up for
            // this item.
            item.tracker?.accept(dataLazy.value)
        }
    }
}
