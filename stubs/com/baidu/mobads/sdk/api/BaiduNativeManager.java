// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api): the native ad loader; the app uses its listener.
package com.baidu.mobads.sdk.api;

import java.util.List;

public class BaiduNativeManager {
    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onLpClosed();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }
}
