// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the values of a draw (vertical video) widget.
package com.bytedance.sdk.dp;

public class DPWidgetDrawParams {
    public boolean mIsShowGuide = true;
}
