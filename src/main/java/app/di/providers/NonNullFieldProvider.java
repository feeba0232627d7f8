/*
 * Returns the descriptor's kind field, the same ExpiringCache.Host that ContextProvider asks for a
 * Context, throwing NullPointerException via Objects.requireNonNull instead of ever returning
 * null.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.data.cache.memory.core.ExpiringCache;
import app.util.codec.ByteStringDecoder;

public final class NonNullFieldProvider implements Provider {
    public final Descriptor descriptor;

    public NonNullFieldProvider(Descriptor service_module) {
        this.descriptor = service_module;
    }

    @Override
    public Object get() {
        ExpiringCache.Host provideWebSocketCache = this.descriptor.kind;
        Objects.requireNonNull(provideWebSocketCache, ByteStringDecoder.decode(new byte[]{}, 232));
        return provideWebSocketCache;
    }
}
