/*
 * Shows one tab's feed as a RecyclerView driven by a FeedSyncer. The injected ViewModelFactory
 * builds the syncer. setUpViews registers the item binders and the scroll and refresh listeners,
 * and bindContent pushes the syncer's cached items into the adapter. The first time the page is
 * visible it triggers a refresh. viewModelFactory and presenter must be set before viewModel is
 * first read.
 */
package app.di.providers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.model.AdItem
import app.ads.ui.feed.NativeAdDelegate
import app.base.ui.BaseBindingFragment
import app.data.cache.memory.core.ExpiringCache
import app.feed.ad.adapter.FeedAdAdapter
import app.feed.ad.adapter.FeedAdapter
import app.feed.ad.adapter.FeedAdapterResolver
import app.feed.ad.adapter.FeedImageAdapter
import app.feed.ad.adapter.FeedTypeResolver
import app.feed.ad.adapter.FeedVideoAdapter
import app.feed.ad.adapter.NewFeedAdAdapter
import app.ui.databinding6.FeedBindingBase
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.ItemViewDelegate
import com.drakeet.multitype.MultiTypeAdapter
import kotlin.reflect.KClass

/**
 * The list page of one news-feed tab ([PageAdapter] makes one per tab): a pull-to-refresh list of the tab's
 * items and ads, loaded page by page by its [FeedSyncer]. The tab's component ([ClickHandler.onAction]) sets
 * [viewModelFactory] and [presenter]; [callback] gets the item clicks.
 */
class NewsFeedFragment : BaseBindingFragment() {

    /** Makes the page's [FeedSyncer] from the tab's page source, view and host. */
    class ViewModelFactory(
        private val pageSource: ApiProvider.PageSource,
        private val view: TabsContract.TabsView,
        private val host: ExpiringCache.Host,
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a supertype of FeedSyncer, such as ViewModel itself;
            // any unrelated class reaches the exception.
            if (modelClass.isAssignableFrom(FeedSyncer::class.java)) {
                return FeedSyncer(pageSource, view, host) as T
            }
            throw IllegalArgumentException("unknown view model class: " + modelClass.name)
        }
    }

    /**
     * Read by the lazy viewModel, so touching viewModel before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var presenter: TabsContract.TabsView

    /** Told of each item the user clicks. */
    var callback: ItemViewCallback? = null

    /**
     * Scoped to this fragment's ViewModelStore, so the factory runs only when no FeedSyncer is
     * stored there yet.
     */
    val viewModel: FeedSyncer by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedSyncer::class.java)
    }

    private val listAdapter = MultiTypeAdapter()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it to the container.
        return DataBindingUtil.inflate<FeedBindingBase>(
            inflater,
            cn.kfandroidqf.kztctssquare.R.layout.nf__inc_news_feed_list,
            container,
            false
        )
    }

    override fun setUpViews() {
        val binding = requireBinding() as FeedBindingBase
        val clickListener = AdItemClickListener(this)
        val resolver = FeedAdapterResolver()
        val typeResolver = FeedTypeResolver(resolver)
        // When the resolver returns null for an item, FeedAdapter renders it; otherwise the binder
        // of the returned class, among the five registered here, is used.
        @Suppress("UNCHECKED_CAST")
        listAdapter.register(AdCardBase::class).to(
            FeedAdapter(clickListener),
            FeedImageAdapter(clickListener),
            FeedVideoAdapter(clickListener),
            NewFeedAdAdapter(clickListener) as ItemViewBinder<AdCardBase, *>,
            FeedAdAdapter(clickListener) as ItemViewBinder<AdCardBase, *>
        ).withKotlinClassLinker { position, item ->
            (typeResolver.invoke(position, item) ?: FeedAdapter::class) as KClass<out ItemViewDelegate<AdCardBase, *>>
        }
        // AdItem entries are bound separately, by the native-ad delegate tied to the view
        // lifecycle, with an empty lambda.
        listAdapter.register(AdItem::class, NativeAdDelegate(viewLifecycleOwner) { })

        val layoutManager = LinearLayoutManager(requireContext())
        binding.feedList.layoutManager = layoutManager
        binding.feedList.adapter = listAdapter
        binding.feedList.addOnScrollListener(LoadMoreScrollListener(binding.feedList, this, layoutManager))
        binding.pullToRefresh.setOnRefreshListener(RefreshListener(this))
    }

    override fun bindContent() {
        viewModel.cachedItems.observe(viewLifecycleOwner) { state ->
            val binding = getBinding() as FeedBindingBase? ?: return@observe
            // Stops the refresh spinner on every emission, even one without data, so a load with
            // nothing to show does not leave it spinning.
            binding.pullToRefresh.isRefreshing = false
            val items = state?.data ?: return@observe
            // The whole list is replaced and redrawn; no diff is computed.
            listAdapter.items = items
            listAdapter.notifyDataSetChanged()
        }
        // ResumeAwareObserver receives the syncer's pending page number.
        viewModel.pendingPage.observe(viewLifecycleOwner, ResumeAwareObserver<Int>(this))
    }

    override fun onFirstVisible() {
        // Loading starts when the page is first visible, not when its view is created.
        viewModel.refresh(true)
    }

    /** An item of the list was clicked: hands it to [callback]. */
    fun onAdItemClick(model: AdCardBase, rawAdView: View?) {
        // Nothing happens when no callback is set.
        callback?.onViewEvent(model, rawAdView)
    }
}
