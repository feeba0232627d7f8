package app.di.providers;

import javax.inject.Provider;

import app.data.cache.memory.core.ExpiringCache;

public final class CombinedResultProvider implements Provider {
    public final Provider<ApiProvider.PageSource> firstProvider;
    public final Provider<MediaCardRootBinding.Listener> secondProvider;
    public final Provider<ExpiringCache.Host> thirdProvider;

    public CombinedResultProvider(Provider<ApiProvider.PageSource> provider, Provider<MediaCardRootBinding.Listener> provider2, Provider<ExpiringCache.Host> provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

    @Override
    public Object get() {
        return new NewsFeedFragment.ViewModelFactory((ApiProvider.PageSource) this.firstProvider.get(), (MediaCardRootBinding.Listener) this.secondProvider.get(), (ExpiringCache.Host) this.thirdProvider.get());
    }
}
