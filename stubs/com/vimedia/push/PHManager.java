// Stand-in for the vimedia push module: lifecycle calls are kept, no push service is reached (com.vimedia.*).
package com.vimedia.push;

import com.vimedia.core.kinetic.common.SdkModule;

public class PHManager extends SdkModule {
    private static final PHManager INSTANCE = new PHManager();

    public static PHManager getInstance() {
        return INSTANCE;
    }
}
