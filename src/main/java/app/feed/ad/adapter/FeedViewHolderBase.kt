/*
 * Base list holder with an untyped slot for its bound item.
 */
package app.feed.ad.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class FeedViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {

    var item: Any? = null
}
