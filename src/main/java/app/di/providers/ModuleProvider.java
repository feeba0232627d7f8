/*
 * Provider that returns the ExpiringCache.Host stored in an AdPlacement's value field. If that
 * field is null, it throws a NullPointerException whose message is a decoded string.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.data.cache.memory.core.ExpiringCache;
import app.util.codec.ByteStringDecryptor;

public final class ModuleProvider implements Provider {
    public final AdPlacement module;

    public ModuleProvider(AdPlacement module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ExpiringCache.Host grantedPermissions = module.value;
        Objects.requireNonNull(grantedPermissions, ByteStringDecryptor.decrypt(new byte[]{}, 164));
        return grantedPermissions;
    }
}
