// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the values of a news widget.
package com.bytedance.sdk.dp;

/**
 * Made only through obtain(); both setters return the same object for chaining.
 */
public class DPWidgetNewsParams {
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;
    public boolean mAllowDetailShowLock;
    public boolean mIsOutside;
    public String mNewsDrawAdCodeId = "";
    public String mNewsDrawNativeAdCodeId = "";
    public String mScene = "";
    public float mReportTopPadding = 64.0F;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        mAllowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        mListener = listener;
        return this;
    }
}
