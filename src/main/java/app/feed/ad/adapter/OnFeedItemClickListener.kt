/*
 * Receives the tapped feed card and the row view that was clicked.
 */
package app.feed.ad.adapter

import android.view.View
import app.di.providers.AdCardBase

interface OnFeedItemClickListener {
    fun onItemClick(item: AdCardBase, componentView: View)
}
