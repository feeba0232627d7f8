// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api): what the SDK may read on the device (kept, nothing is read).
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {
    private static volatile boolean readDeviceId;
    private static volatile boolean appList;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allowed) {
        readDeviceId = allowed;
    }

    public static void setPermissionAppList(boolean allowed) {
        appList = allowed;
    }

    public static boolean isReadDeviceIdAllowed() {
        return readDeviceId;
    }

    public static boolean isAppListAllowed() {
        return appList;
    }
}
