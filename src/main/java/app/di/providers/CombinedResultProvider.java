/*
 * Builds a NewsFeedFragment.ViewModelFactory from three injected providers, pulling one value from
 * each on every get() and keeping no result of its own, so any reuse depends on a caching wrapper
 * such as the DoubleCheck applied in LandingStyleSupport.
 */
package app.di.providers;

import javax.inject.Provider;

import app.data.cache.memory.core.ExpiringCache;

public final class CombinedResultProvider implements Provider {
    public final Provider<ApiProvider.PageSource> firstProvider;
    public final Provider<TabsContract.TabsView> secondProvider;
    public final Provider<ExpiringCache.Host> thirdProvider;

    public CombinedResultProvider(Provider<ApiProvider.PageSource> provider, Provider<TabsContract.TabsView> provider2, Provider<ExpiringCache.Host> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public Object get() {
        return new NewsFeedFragment.ViewModelFactory((ApiProvider.PageSource) this.firstProvider.get(), (TabsContract.TabsView) this.secondProvider.get(), (ExpiringCache.Host) this.thirdProvider.get());
    }
}
