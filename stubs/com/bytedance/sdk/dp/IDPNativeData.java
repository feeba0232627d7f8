// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the data of one content item.
package com.bytedance.sdk.dp;

public interface IDPNativeData {
}
