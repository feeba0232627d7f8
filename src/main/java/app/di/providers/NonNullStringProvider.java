/*
 * Returns the holder's value string on each get(), with Objects.requireNonNull turning a null
 * value into a NullPointerException so callers of this provider never receive null.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.util.codec.StringDecoder;

public final class NonNullStringProvider implements Provider {
    public final Descriptor holder;

    public NonNullStringProvider(Descriptor dagger_module) {
        this.holder = dagger_module;
    }

    @Override
    public Object get() {
        String provideNonNullString = this.holder.value;
        Objects.requireNonNull(provideNonNullString, StringDecoder.decryptString(new byte[]{}, 51));
        return provideNonNullString;
    }
}
