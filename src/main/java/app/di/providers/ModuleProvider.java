package app.di.providers;

import java.util.Objects;

import app.common.util.support.data.permissions.PermissionState;
import app.util.codec.ByteStringDecryptor;
import inject.supply.InstanceProvider;

public final class ModuleProvider implements InstanceProvider {
    public final AdPlacement module;

    public ModuleProvider(AdPlacement module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PermissionState grantedPermissions = module.grantedPermissions;
        Objects.requireNonNull(grantedPermissions, ByteStringDecryptor.decrypt(new byte[]{}, 164));
        return grantedPermissions;
    }
}
