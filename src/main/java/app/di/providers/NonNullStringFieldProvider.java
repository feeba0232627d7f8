/*
 * Supplies the placement's key, read on every get(), as the string LandingStyleSupport feeds to
 * both NewsListSource and ResponseCallback; a null key throws NullPointerException.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.util.codec.ByteStringDecoder;

public final class NonNullStringFieldProvider implements Provider {
    public final AdPlacement placement;

    public NonNullStringFieldProvider(AdPlacement placement_module) {
        this.placement = placement_module;
    }

    @Override
    public Object get() {
        String key = this.placement.key;
        Objects.requireNonNull(key, ByteStringDecoder.decode(new byte[]{}, 218));
        return key;
    }
}
