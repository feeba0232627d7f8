// Stand-in for GDT / YLH, Tencent ads (com.qq.e): the result of a video preload.
package com.qq.e.ads.nativ;

public interface VideoPreloadListener {
    void onVideoCached();

    void onVideoCacheFailed(int errorCode, String errorMsg);
}
