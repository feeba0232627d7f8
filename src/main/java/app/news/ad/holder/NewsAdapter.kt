/*
 * Shows a list of ActionItem entries as text-only news rows and passes the row's views to each
 * item's tracker. onCreateViewHolder inflates the row layout, and bind fills in three text views.
 * The ViewHolder keeps one TransitionGroup in dataLazy, tagged with the adapter's category, for
 * reuse across later binds.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.common.util.CoroutineUtils
import app.ui.base.binding2.BaseBindingAdapter
import app.ui.model.ActionItem
import app.ui.model.TransitionGroup
import app.news.widget.ResourceIds
import app.ui.binding6.ItemNewsBaseBinding

class NewsAdapter(val category: String) : BaseBindingAdapter<ActionItem>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // Passing false for attachToRoot leaves the new view unattached, because RecyclerView adds
        // the holder's view to its parent itself.
        return ViewHolder(inflater.inflate(ResourceIds.news_item_news, group, false))
    }

    inner class ViewHolder(view: View) : BindingViewHolder<ActionItem, ViewDataBinding>(view) {
        // Views handed to the item's tracker, built on first use
        val dataLazy = CoroutineUtils.createLazy {
            // The first list holds the three text views in the order author, subtitle, title. The
            // second list stays empty.
            TransitionGroup(
                category,
                view.rootView,
                arrayListOf<View>((binding as ItemNewsBaseBinding).authorTv, (binding as ItemNewsBaseBinding).subtitleTv, (binding as ItemNewsBaseBinding).titleTv),
                arrayListOf()
            )
        }

        override fun bind(item: ActionItem) {
            item as ActionItem
            (binding as ItemNewsBaseBinding).authorTv.text = item.subtitle
            (binding as ItemNewsBaseBinding).subtitleTv.text = item.category
            (binding as ItemNewsBaseBinding).titleTv.text = item.name
            // Because of the safe call, dataLazy.value is only read when a tracker is set, so
            // items without a tracker never cause the group to be built.
            item.tracker?.accept(dataLazy.value)
        }
    }
}
