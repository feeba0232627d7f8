/*
 * Returns the Context obtained from the descriptor's kind field, failing fast with
 * NullPointerException from Objects.requireNonNull when getContext() yields null instead of
 * returning it.
 */
package app.di.providers;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import app.util.codec.StringDecoder;

public final class ContextProvider implements Provider {
    public final Descriptor holder;

    public ContextProvider(Descriptor kind) {
        this.holder = kind;
    }

    @Override
    public Object get() {
        Context Context = this.holder.kind.getContext();
        Objects.requireNonNull(Context, StringDecoder.decryptString(new byte[]{}, 108));
        return Context;
    }
}
