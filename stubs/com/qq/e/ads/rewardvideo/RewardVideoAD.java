// Stand-in for GDT / YLH, Tencent ads (com.qq.e): a reward video ad. A load answers with a plain local video ad (loaded,
// cached); an empty slot id is refused. showAD plays it as a plain full-screen frame: shown, exposed, complete,
// reward, then closed when tapped.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.ads.PlaceholderAd;

public class RewardVideoAD {
    /** GDT's code for a slot id that is not valid. */
    public static final int ERROR_BAD_SLOT = 4001;
    public static final int ERROR_NOT_LOADED = 4014;

    // The slot id comes first among the String fields: the app reads it back by reflection.
    private final String posId;
    private final Context context;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions verificationOptions;
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.posId = posId;
        this.context = context;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        verificationOptions = options;
    }

    public void loadAD() {
        if (listener == null) {
            return;
        }
        if (TextUtils.isEmpty(posId)) {
            PlaceholderAd.post(() -> listener.onError(new AdError(ERROR_BAD_SLOT, "posId is empty")));
            return;
        }
        PlaceholderAd.post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return shown;
    }

    public void showAD(Activity activity) {
        if (listener == null) {
            return;
        }
        if (!loaded || shown || activity == null) {
            listener.onError(new AdError(ERROR_NOT_LOADED, "ad not loaded or already shown"));
            return;
        }
        shown = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(PlaceholderAd.view(activity));
        dialog.setOnDismissListener(d -> listener.onADClose());
        dialog.getWindow().getDecorView().setOnClickListener(v -> {
            listener.onADClick();
            dialog.dismiss();
        });
        dialog.show();
        listener.onADShow();
        listener.onADExpose();
        listener.onVideoComplete();
        Map<String, Object> reward = new HashMap<>();
        reward.put("transId", posId + "-" + System.currentTimeMillis());
        if (verificationOptions != null) {
            reward.put("userId", verificationOptions.getUserId());
        }
        listener.onReward(reward);
    }
}
