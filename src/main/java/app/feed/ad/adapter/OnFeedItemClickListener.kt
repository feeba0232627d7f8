package app.feed.ad.adapter

import android.view.View
import app.di.providers.TabItem

interface OnFeedItemClickListener {
    fun onItemClick(item: TabItem, componentView: View)
}
