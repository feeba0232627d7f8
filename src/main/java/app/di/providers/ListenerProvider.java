/*
 * Supplies the ResponseCallback from responseProvider, used in LandingStyleSupport as the
 * listener, after null checks on it and on the stored CleanupFragment.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.util.codec.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerProvider implements Provider {
    public final CleanupFragment fragment;
    public final Provider<ResponseCallback> responseProvider;

    public ListenerProvider(CleanupFragment cleanupFragment, Provider<ResponseCallback> provider) {
        this.fragment = cleanupFragment;
        this.responseProvider = provider;
    }

    @Override
    public Object get() {
        // The fragment only takes part in the null check, so a null fragment throws
        // NullPointerException; a null callback throws from Intrinsics.checkNotNull; otherwise the
        // callback is returned unchanged.
        CleanupFragment cleanupFragment = this.fragment;
        ResponseCallback responseCallback = (ResponseCallback) this.responseProvider.get();
        Objects.requireNonNull(cleanupFragment);
        Intrinsics.checkNotNull(responseCallback, ByteStringDecoder.decode(new byte[]{}, 230));
        // The decoded value is not used.
        ByteStringDecoder.decode(new byte[]{}, 25);
        return responseCallback;
    }
}
