// Stand-in for Baidu Mobads (com.baidu.mobads.sdk.api): the content (CPU) feed loader. A load answers with one plain local item
// per request (no network); an empty app id is refused.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import standin.ads.PlaceholderAd;

public class NativeCPUManager {
    /** Baidu's code for an app id that is not valid. */
    public static final int ERROR_BAD_APP_ID = 1040001;

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> items);

        void onAdError(String message, int code);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onDisLikeAdClick(int reason, String message);
    }

    private final Context context;
    private final String appSid;
    private final CPUAdListener listener;
    private CPUAdRequest request;
    private int timeoutMillis;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.context = context;
        this.appSid = appSid;
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
        this.request = request;
    }

    public void setRequestTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void loadAd(int pageIndex, int channelId, boolean isMore) {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(appSid)) {
            PlaceholderAd.post(() -> listener.onAdError("appsid is empty", ERROR_BAD_APP_ID));
            return;
        }
        List<IBasicCPUData> items = new ArrayList<>();
        items.add(new LocalCPUData(PlaceholderAd.imageUrl(context)));
        PlaceholderAd.post(() -> listener.onAdLoaded(items));
    }
}
