// Stand-in for the APM (app performance monitoring) SDK's device info provider (not served by any registry): model, brand and OS from android.os.Build.
package sdk.device.info.provider.impl;

import android.content.Context;
import android.os.Build;

public class DeviceInfoProvider {
    private final Context context;

    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    public String model() {
        return Build.MODEL;
    }

    public String brand() {
        return Build.BRAND;
    }

    public int sdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public String packageName() {
        return context.getPackageName();
    }
}
