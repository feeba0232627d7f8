/*
 * Each list item becomes an empty full-size frame made in onCreateViewHolder; onBindViewHolder
 * then hands that frame to RewardAdLoader with the binder's title, lifecycle owner, a
 * CameraAdStyle2Holder and CacheStore, so the frame's content comes from the loader rather than
 * from the item.
 */
package app.changebg.adapter

import ads.camera.style.CameraAdStyle2Holder
import ads.rewardvideo.impl.RewardAdLoader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner
import com.drakeet.multitype.ItemViewBinder

class CardItemBinder(val listener: LifecycleOwner, var title: String) : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val flParentLayout = FrameLayout(parent.context)
        val ll = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        flParentLayout.layoutParams = ll
        flParentLayout.id = View.generateViewId()
        // With saving turned off, the frame's view state is neither stored nor restored with the
        // rest of the hierarchy.
        flParentLayout.isSaveEnabled = false
        return FeedItemViewHolder(flParentLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if this binder is given any other holder or item
        // type.
        val itemHolder = holder as FeedItemViewHolder
        val item = item as CardItem
        val flParentLayout: ViewGroup = itemHolder.itemView as ViewGroup
        RewardAdLoader.loadAd(title, flParentLayout, listener, CameraAdStyle2Holder(), CacheStore)
    }
}
