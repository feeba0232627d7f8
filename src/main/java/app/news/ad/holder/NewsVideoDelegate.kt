/*
 * Shows ActionItem rows with a title, a subtitle and a logo image inflated from the news video
 * layout. On every bind it also passes the item's tracker a TransitionGroup built from those three
 * views and labelled with the delegate's name. The group is built once per holder and reused for
 * each item bound to it.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.binding2.BaseBindingAdapter
import app.sdk.core.service.imageloader.ImageLoaderProxy
import app.ui.model.ActionItem
import app.ui.model.TransitionGroup
import com.app.news.feed.R
import app.ui.binding6.TitleLogoAltBinding

class NewsVideoDelegate(private val name: String) : BaseBindingAdapter<ActionItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder =
        NewsVideoViewHolder(inflater.inflate(R.layout.news_item_news_video, parent, false))

    inner class NewsVideoViewHolder(view: View) : BindingViewHolder<ActionItem, ViewDataBinding>(view) {

        // Built on first bind and kept for the holder's lifetime, so rootView is read only once;
        // the include list is always empty.
        val lazyState = lazy {
            val views = arrayListOf<View>(
                (binding as TitleLogoAltBinding).subtitle,
                (binding as TitleLogoAltBinding).logoImage,
                (binding as TitleLogoAltBinding).title
            )
            val include = arrayListOf<View>()
            TransitionGroup(name, view.rootView, views, include)
        }

        override fun bind(data: ActionItem) {
            val item = data as ActionItem
            (binding as TitleLogoAltBinding).subtitle.text = item.subtitle
            (binding as TitleLogoAltBinding).title.text = item.name
            ImageLoaderProxy.getInstance().loadWithPlaceholder(
                (binding as TitleLogoAltBinding).logoImage, item.tags?.firstOrNull().orEmpty()
            )
            // Reading value builds the group if needed; when tracker is null nothing is reported.
            item.tracker?.accept(lazyState.value)
        }
    }
}
