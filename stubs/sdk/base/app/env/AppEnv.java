// Stand-in for the APM (app performance monitoring) SDK's app environment (not served by any registry): the app id is the package name.
package sdk.base.app.env;

import app.base.di.AppComponentHolder;

public final class AppEnv {
    public static final AppEnv current = new AppEnv();

    public String appId() {
        return AppComponentHolder.baseAppComponent.isAttached() ? AppComponentHolder.baseAppComponent.getPackageName() : "";
    }
}
