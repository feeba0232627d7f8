/*
 * Binds Route2 items to full-width FrameLayout rows that host ads, keeping each item's loaded ad
 * on the item itself so it survives view recycling. On an item's first bind it builds an
 * AdLoadConfig from the item's name, from and to fields, starts a load through AdController into
 * the holder's container host and stores the returned owner on the item. Later binds of the same
 * item pass that stored owner the current holder's host instead of loading again.
 */
package app.news.ad.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import ad.callback.Consumer
import ad.flow.AdController
import app.ui.binding.host.HostFactory
import app.ad.manager.model.AdEntry
import app.ad.status.listener.AdLoadConfig
import com.app.news.feed.R
import model.route.Route2
import com.drakeet.multitype.ItemViewBinder
import androidx.recyclerview.widget.RecyclerView
import app.ad.sdk.manager.flow.option.AdOptions
import common.ui.layout.DefaultLayoutLoader

class NewsContainerDelegate(
    private val lifecycleOwner: LifecycleOwner,
    private val consumer: Consumer<AdEntry<AdLoadConfig>>,
) : ItemViewBinder<Route2, NewsContainerDelegate.NewsContainerViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): NewsContainerViewHolder {
        return NewsContainerViewHolder(
            FrameLayout(parent.context).apply {
                // Every container gets the same resource id; the height wraps the ad content while
                // the width fills the list.
                id = R.id.news_container_layout
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
        )
    }

    override fun onBindViewHolder(holder: NewsContainerViewHolder, data: Route2) {
        // Start a new load on first bind, otherwise move the existing ad into this holder
        val owner = data.owner
        if (owner == null) {
            val config = AdLoadConfig(
                adUnitId = data.name,
                listener = lifecycleOwner,
                nextConfig = data.from?.let { AdOptions(it) }
            )
            // Set after construction; stays null when data.to is null.
            config.fallback = data.to?.let { AdOptions(it) }
            // Storing the owner on the item is what makes the next bind take the attach branch.
            data.owner = AdController.instance.loadAd(config, holder.containerBinder, consumer)
        } else {
            // Falls back to a fresh DefaultLayoutLoader when the item has no from value.
            owner.onAdAttach(holder.containerBinder, data.from ?: DefaultLayoutLoader())
        }
    }

    class NewsContainerViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val container = view as FrameLayout
        /**
         * Created once per holder, so every bind through this holder passes the same host.
         */
        val containerBinder = HostFactory.createViewGroupHost(container)
    }
}
