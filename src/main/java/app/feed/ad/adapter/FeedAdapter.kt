/*
 * Binds AdCardBase items into a feed card, filling three text views and up to three image slots.
 * FeedItemHolder looks up its views once, sets the image row height from the screen width, and
 * sends card clicks to the presenter. onBindViewHolder stores each bound item on the holder for
 * the click listener to read back, so a click before the first bind does nothing.
 */
package app.feed.ad.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import app.di.providers.LayoutRes
import app.di.providers.AdCardBase
import app.di.providers.ViewIds
import app.ui.textscale.TextScaler

import app.common.ui.base.dialog.DialogConfig
import kotlin.math.roundToInt
import com.drakeet.multitype.ItemViewBinder

class FeedAdapter(private val presenter: OnFeedItemClickListener) :
    ItemViewBinder<AdCardBase, FeedAdapter.FeedItemHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedItemHolder {
        val view = inflater.inflate(LayoutRes.nf__item_new_feed_3, parent, false)
        return FeedItemHolder(view)
    }

    override fun onBindViewHolder(holder: FeedItemHolder, item: AdCardBase) {
        val itemHolder = holder
        // A position of -1 means the holder has no adapter position, so binding is skipped
        // entirely.
        val position = itemHolder.bindingAdapterPosition
        if (position == -1) {
            return
        }
        item.bind(itemHolder.itemView)
        itemHolder.item = item
        val title = item.badge
        itemHolder.titleView.text = title
        val from = item.label
        itemHolder.fromView.text = from
        val date = item.summary
        itemHolder.dateView.text = date
        val children = item.children
        val imageViews = itemHolder.imageViews
        var index = 0
        for (item1 in imageViews) {
            val index1 = index + 1
            // Slots past the last child are hidden but keep their space. With two children, slots
            // 0 and 1 are bound and slot 2 is invisible, and an empty list hides all three.
            // Children beyond the third are never shown.
            if (index > children.lastIndex) {
                item1.visibility = View.INVISIBLE
            } else {
                item1.visibility = View.VISIBLE
                children[index].bind(item1)
            }
            index = index1
        }
        val tracker = itemHolder.tracker
        val itemView = itemHolder.itemView
        tracker.track(itemView)
    }

    inner class FeedItemHolder(view: View) : FeedViewHolderBase(view) {
        val tracker = TextScaler()
        val imageViews: Array<ImageView>
        val dateView: TextView = view.findViewById<TextView>(ViewIds.date)!!
        val fromView: TextView = view.findViewById<TextView>(ViewIds.from)!!
        val titleView: TextView = view.findViewById<TextView>(ViewIds.title)!!

        init {
            imageViews = arrayOf<ImageView>(view.findViewById<ImageView>(ViewIds.image1)!!, view.findViewById<ImageView>(ViewIds.image2)!!, view.findViewById<ImageView>(ViewIds.image3)!!)
            // The item is read at click time rather than captured, so the listener reports the
            // card that was bound most recently.
            view.setOnClickListener { clicked ->
                val item = this.item as? AdCardBase
                item?.let { presenter.onItemClick(it, clicked) }
            }
            val parent = imageViews.first().parent as ViewGroup
            val params = parent.layoutParams
            if (params != null) {
                // Three images share the row width; the row height keeps a 1.4 aspect ratio.
                val density = view.context.resources.displayMetrics.density
                val margin = (12 * density * 2.toFloat()).toInt()
                val divideWidth = density * 4 * 2.toFloat()
                // With density 2 and screenWidth 1080, the margin of 48 and gaps of 16 leave 1016,
                // which gives a width of 339 and a height of 242.
                val width = ((DialogConfig.screenWidth - margin - divideWidth) / 3.0f).roundToInt()
                val height = (width / 1.4f).roundToInt()
                params.height = height
                parent.layoutParams = params
            }
        }
    }
}
