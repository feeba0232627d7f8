/*
 * Wires the providers of one news-list page from an AdPlacement. onAction then sets a fragment's
 * view-model factory and presenter from them. The single key provider feeds both the page source
 * and the presenter, so both work on the same tab key.
 */
package app.di.providers

import app.data.cache.memory.core.ExpiringCache
import dagger.internal.DoubleCheck
import javax.inject.Provider

/**
 * The component of a news-list page that shows ads ([EmptyMarker]): its page source is the tab's
 * [NewsListSource], its presenter a [ResponseCallback] of the tab's key.
 */
internal class DislikeAdSession(placement: AdPlacement, marker: EmptyMarker, builder: Any?) : BaseClickAction() {
    private val keyProvider: Provider<String> = NonNullStringFieldProvider(placement) as Provider<String>
    private val sourceProvider: Provider<ApiProvider.PageSource> =
        DoubleCheck.provider(WrappedStringProvider(keyProvider) as Provider<ApiProvider.PageSource>)
    /**
     * DoubleCheck keeps the first presenter made, so the view the factory passes to FeedSyncer and
     * the presenter set on the fragment in onAction are the same object.
     */
    private val presenterProvider: Provider<TabsContract.TabsView> =
        DoubleCheck.provider(WrappedModelProvider(keyProvider) as Provider<TabsContract.TabsView>)
    /**
     * Not memoized, so each get goes back to ModuleProvider.
     */
    private val hostProvider: Provider<ExpiringCache.Host> = ModuleProvider(placement) as Provider<ExpiringCache.Host>
    private val factoryProvider: Provider<NewsFeedFragment.ViewModelFactory> = DoubleCheck.provider(
        CombinedResultProvider(sourceProvider, presenterProvider, hostProvider) as Provider<NewsFeedFragment.ViewModelFactory>
    )

    override fun onAction(fragment: NewsFeedFragment) {
        fragment.viewModelFactory = factoryProvider.get()
        fragment.presenter = presenterProvider.get()
    }
}
