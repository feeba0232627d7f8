/*
 * Forwards each feed ad item click, with the card model and its clicked view, to the news feed
 * fragment.
 */
package app.di.providers

import android.view.View
import app.feed.ad.adapter.OnFeedItemClickListener

class AdItemClickListener(
    val fragment: NewsFeedFragment
) : OnFeedItemClickListener {

    override fun onItemClick(model: AdCardBase, rawAdView: View) {
        fragment.onAdItemClick(model, rawAdView)
    }
}
