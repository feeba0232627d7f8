// Stand-in for the vimedia Kuaishou ad adapter (com.vimedia.ad.adapter): the app uses only its log tag.
package com.vimedia.ad.adapter;

public final class KuaiShouAdapter {
    public static final String TAG = "KuaiShouAdapter";

    private KuaiShouAdapter() {
    }
}
