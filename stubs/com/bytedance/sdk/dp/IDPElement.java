// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): one element of a content widget.
package com.bytedance.sdk.dp;

import java.util.List;

public interface IDPElement {
    String getTitle();

    String getUserName();

    int getCommentCount();

    long getPublishTime();

    List<IDPNativeData> getApiDatas();

    void showInnerPush();

    void refresh();
}
