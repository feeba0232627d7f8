/*
 * Wraps the inner provider's string in a fresh NewsListSource on each get(); LandingStyleSupport
 * caches it with DoubleCheck.
 */
package app.di.providers;

import javax.inject.Provider;

public final class WrappedStringProvider implements Provider {
    public final Provider<String> inner;

    public WrappedStringProvider(Provider<String> model_module) {
        this.inner = model_module;
    }

    @Override
    public Object get() {
        return new NewsListSource((String) this.inner.get());
    }
}
