// Stand-in for the vimedia core SDK (com.vimedia.*): config types and result codes reported to config listeners.
package com.vimedia.core.kinetic.api;

public final class Constant {
    private Constant() {
    }

    public enum CFGTYPE {
        CTYPE_AD,
        CTYPE_MM
    }

    public enum CFGCODE {
        SUCCESS,
        FAIL
    }
}
