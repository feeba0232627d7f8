/*
 * Binding turns each ImageSize item into an ad slot, loading an ad for imageUrl into the holder's
 * root view at the item's width and height.
 */
package app.changebg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ads.camera.style.CameraAdViewHolder
import ads.rewardvideo.impl.RewardAdLoader
import com.drakeet.multitype.ItemViewBinder

class FeedItemDelegate(
    val loader: LifecycleOwner,
    var imageUrl: String
) : ItemViewBinder<ImageSize, FeedItemViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedItemViewHolder {
        return FeedItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(feedHolder: FeedItemViewHolder, adSize: ImageSize) {
        // The cast holds because every holder here comes from FeedItemViewHolder.create, whose
        // root is a FrameLayout.
        RewardAdLoader.loadAd(imageUrl, feedHolder.itemView as ViewGroup, loader, CameraAdViewHolder(adSize.width, adSize.height), CacheStore)
    }
}
