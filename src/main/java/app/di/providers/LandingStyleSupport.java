/*
 * Wires a provider graph for the news feed screen and injects its results into a NewsFeedFragment
 * in onAction. The placement key feeds a cached NewsListSource and a per-call ResponseCallback,
 * which feeds the cached listener; source, listener and placement cache together form the cached
 * factory.
 */
package app.di.providers;

import javax.inject.Provider;

import app.data.cache.memory.core.ExpiringCache;
import dagger.internal.DoubleCheck;

public final class LandingStyleSupport extends BaseClickAction {
    public Provider<String> keyProvider;
    public Provider<NewsListSource> sourceProvider;
    public Provider<ResponseCallback> responseProvider;
    public Provider<TabsContract.TabsView> listenerProvider;
    public Provider<ExpiringCache.Host> cachedProvider;
    public Provider<NewsFeedFragment.ViewModelFactory> factoryProvider;

    /**
     * Built in dependency order, as each constructor captures earlier fields; DoubleCheck runs a
     * wrapped get() at most once per instance.
     */
    public LandingStyleSupport(AdPlacement adPlacement, CleanupFragment cleanupFragment, Object builder) {
        this.keyProvider = new NonNullStringFieldProvider(adPlacement);
        this.sourceProvider = DoubleCheck.provider(new WrappedStringProvider(this.keyProvider));
        this.responseProvider = new WrappedModelProvider(this.keyProvider);
        this.listenerProvider = DoubleCheck.provider(new ListenerProvider(cleanupFragment, this.responseProvider));
        this.cachedProvider = new ModuleProvider(adPlacement);
        this.factoryProvider = DoubleCheck.provider(new CombinedResultProvider((Provider) this.sourceProvider, this.listenerProvider, this.cachedProvider));
    }

    @Override
    public void onAction(NewsFeedFragment newsFeedFragment) {
        // The listener is cached, so the presenter set next is the same object the factory
        // received.
        newsFeedFragment.viewModelFactory = (NewsFeedFragment.ViewModelFactory) this.factoryProvider.get();
        newsFeedFragment.presenter = (TabsContract.TabsView) this.listenerProvider.get();
    }
}
