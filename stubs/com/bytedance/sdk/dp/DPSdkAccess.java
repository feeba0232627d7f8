// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): how the SDK's pages reach the context the SDK was started with.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdkAccess {
    private DPSdkAccess() {
    }

    public static Context context() {
        return DPSdk.context();
    }
}
