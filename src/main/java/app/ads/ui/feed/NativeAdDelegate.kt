/*
 * Binds AdItem entries in a RecyclerView to a native ad layout. Each view holder wraps its ad
 * frame in a host view. On the first bind the item has no listener, so an ad is loaded through
 * AdController and the returned listener is stored on the item. Later binds reattach that same
 * listener to the current holder's host. Load status is passed to statusSource through a
 * StatusConsumer.
 */
package app.ads.ui.feed

import androidx.lifecycle.LifecycleOwner
import common.ui.layout.DefaultLayoutLoader
import app.util.codec.KeyedCipher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import ad.callback.Consumer
import ad.flow.AdController
import app.ads.model.AdItem
import app.ui.binding.host.HostFactory
import app.ads.ui.R
import app.ads.ui.ViewIds
import com.drakeet.multitype.ItemViewBinder

class NativeAdDelegate(
    @JvmField val owner: LifecycleOwner,
    @JvmField val statusSource: Consumer<in AdStatus>,
) : ItemViewBinder<AdItem, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return NativeAdViewHolder(
            inflater.inflate(R.layout.ad_item_native_ad, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: AdItem) {
        holder as NativeAdViewHolder
        item as AdItem

        // Keeping the listener on the item lets a recycled or rebound row reuse the loaded ad
        // instead of requesting it again.
        val binding = item.binding
        if (binding == null) {
            // A DefaultLayoutLoader is used when the item has no view creator.
            item.binding = AdController.instance.loadAd(
                item.placementId,
                holder.adView,
                owner,
                item.source ?: DefaultLayoutLoader(),
                objectConsumer = StatusConsumer(this)
            )
        } else {
            binding.onAdAttach(holder.adView,item.source ?: DefaultLayoutLoader())
        }
    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        val adLayout: FrameLayout = view.findViewById<FrameLayout>(ViewIds.item_ad_layout)!!
        /**
         * This host is the view passed to both loadAd and onAdAttach.
         */
        @JvmField
        val adView = HostFactory.createViewGroupHost(adLayout)
    }

    companion object {
        init {
            // Decoded when the class loads; the result is not kept.
            KeyedCipher.decodeString(byteArrayOf(), 186)
        }
    }
}
