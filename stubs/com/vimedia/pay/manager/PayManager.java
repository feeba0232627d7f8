// Stand-in for the vimedia pay module: lifecycle calls are kept, no payment channel exists here (com.vimedia.*).
package com.vimedia.pay.manager;

import com.vimedia.core.kinetic.common.SdkModule;

public class PayManager extends SdkModule {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }
}
