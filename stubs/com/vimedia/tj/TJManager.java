// Stand-in for the vimedia statistics (TJ) module: lifecycle calls are kept, nothing is sent (com.vimedia.*).
package com.vimedia.tj;

import android.app.Application;
import android.content.Context;

import com.vimedia.core.kinetic.common.SdkModule;

public class TJManager extends SdkModule {
    private static final TJManager INSTANCE = new TJManager();

    public static TJManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (application == null && context != null && context.getApplicationContext() instanceof Application) {
            application = (Application) context.getApplicationContext();
        }
        init();
    }
}

