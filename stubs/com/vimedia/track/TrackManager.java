// Stand-in for the vimedia track (attribution) module: lifecycle calls are kept, nothing is sent (com.vimedia.*).
package com.vimedia.track;

import com.vimedia.core.kinetic.common.SdkModule;

public class TrackManager extends SdkModule {
    private static final TrackManager INSTANCE = new TrackManager();

    public static TrackManager getInstance() {
        return INSTANCE;
    }
}
