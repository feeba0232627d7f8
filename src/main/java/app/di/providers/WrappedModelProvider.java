/*
 * Creates a new ResponseCallback from the inner provider's string on every get(), so any caching
 * must come from a wrapper.
 */
package app.di.providers;

import javax.inject.Provider;

public final class WrappedModelProvider implements Provider {
    public final Provider<String> provider;

    public WrappedModelProvider(Provider<String> database_module) {
        this.provider = database_module;
    }

    @Override
    public Object get() {
        return new ResponseCallback((String) this.provider.get());
    }
}
