/*
 * Returns a new CpuFeed on every get() call, built from two strings and a Context, each taken
 * fresh from its own injected provider at that moment.
 */
package app.cpu.feed;

import android.content.Context;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {

    public final Provider<String> firstStringProviderProvider;
    public final Provider<Context> contextProvider;
    public final Provider<String> secondStringProviderProvider;

    public ServiceFactory(Provider<String> firstStringProviderProvider, Provider<Context> contextProvider, Provider<String> secondStringProviderProvider) {
        this.firstStringProviderProvider = firstStringProviderProvider;
        this.contextProvider = contextProvider;
        this.secondStringProviderProvider = secondStringProviderProvider;
    }

    @Override
    public Object get() {
        // Arguments go in constructor order, first string, context, second string, so swapping the
        // two string providers would silently swap their values in the feed.
        return new CpuFeed(firstStringProviderProvider.get(), contextProvider.get(), secondStringProviderProvider.get());
    }
}
