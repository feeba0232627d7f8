// Stand-in for the vimedia ad SDK (com.vimedia.*): the base of an ad-network adapter that the ad manager opens ads through.
package com.vimedia.ad.common;

public abstract class BaseAdapter {
    private final String name;

    protected BaseAdapter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Shows the loaded ad of the param in the container, reporting through the param. */
    public abstract void openAD(ADParam param, ADContainer container);

    public void closeAD(ADParam param) {
        param.setStatusClosed();
    }
}
