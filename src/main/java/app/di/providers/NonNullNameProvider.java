/*
 * Returns the descriptor's name string, read fresh on every get(), and throws NullPointerException
 * from Objects.requireNonNull when it is null rather than passing null on.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.util.codec.StringDecoder;

public final class NonNullNameProvider implements Provider {
    public final Descriptor descriptor;

    public NonNullNameProvider(Descriptor service_module) {
        this.descriptor = service_module;
    }

    @Override
    public Object get() {
        String name = this.descriptor.name;
        Objects.requireNonNull(name, StringDecoder.decryptString(new byte[]{}, 247));
        return name;
    }
}
