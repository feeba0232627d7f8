// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the values of a single video card.
package com.bytedance.sdk.dp;

public class DPWidgetVideoSingleCardParams {
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;
    public String mScene = "";
    public String mComponentPosition = "";
    public String mVideoCardInnerAdCodeId = "";
    public String mVideoCardInnerNativeAdCodeId = "";
    public float mReportTopPadding = 64.0F;
    public int mCoverWidth;
    public int mCoverHeight;
    public boolean mIsHidePlay;
    public boolean mIsHideTitle;
    public boolean mIsHideBottomInfo;
}
