// Stand-in for the vimedia Baidu ad adapter (com.libAD.adapter): the app uses only its log tag.
package com.libAD.adapter;

public final class BaiduAdapter {
    public static final String TAG = "BaiduAdapter";

    private BaiduAdapter() {
    }
}
