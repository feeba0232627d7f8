package app.changebg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import O000OOO0.OO00o.oOooO0O0_2
import ads.camera.style.CameraAdViewHolder
import ads.rewardvideo.impl.RewardAdLoader
import com.drakeet.multitype.ItemViewBinder

class FeedItemDelegate(
    val loader: oOooO0O0_2,
    var imageUrl: String
) : ItemViewBinder<ImageSize, FeedItemViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedItemViewHolder {
        return FeedItemViewHolder.create(parent)
    }

    override fun onBindViewHolder(feedHolder: FeedItemViewHolder, adSize: ImageSize) {
        RewardAdLoader.loadAd(imageUrl, feedHolder.itemView as ViewGroup, loader, CameraAdViewHolder(adSize.width, adSize.height), DislikeManager.getPushToken)
    }
}
