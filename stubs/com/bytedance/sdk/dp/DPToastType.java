// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the kind of a toast.
package com.bytedance.sdk.dp;

public enum DPToastType {
    NONE
}
