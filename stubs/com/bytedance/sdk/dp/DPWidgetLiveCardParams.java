// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the values of a live card widget.
package com.bytedance.sdk.dp;

public class DPWidgetLiveCardParams {
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;
}
