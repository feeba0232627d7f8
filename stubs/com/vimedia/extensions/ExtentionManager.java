// Stand-in for the vimedia extensions module (com.vimedia.*): lifecycle calls are kept; no extension is installed.
package com.vimedia.extensions;

import android.app.Application;

import com.vimedia.core.kinetic.common.SdkModule;

public class ExtentionManager extends SdkModule {
    private static final ExtentionManager INSTANCE = new ExtentionManager();

    public static ExtentionManager getInstance() {
        return INSTANCE;
    }

    public void applicationAttachBaseContext(Application application) {
        applicationAttachBaseContext(application, application);
    }
}
