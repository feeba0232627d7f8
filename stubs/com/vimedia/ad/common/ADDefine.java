// Stand-in for the vimedia ad SDK (com.vimedia.*): shared constants; ADResult is the outcome of an open.
package com.vimedia.ad.common;

public final class ADDefine {
    private ADDefine() {
    }

    public enum ADResult {
        SUCCESS,
        FAIL
    }
}
