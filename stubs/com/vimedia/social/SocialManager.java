// Stand-in for the vimedia social module (com.vimedia.*), WeChat login and share: WeChat is not installed here, so
// no platform is supported, a login answers with an error saying so, and a user-info update answers with no info.
package com.vimedia.social;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vimedia.core.kinetic.common.SdkModule;

import java.util.Map;

public class SocialManager extends SdkModule {
    /** The WeChat platform id. */
    public static final int PLATFORM_WECHAT = 1;
    public static final String NOT_INSTALLED = "WeChat is not installed";

    private static final SocialManager INSTANCE = new SocialManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    /** Whether the platform's app is there to log in or share with: never, here. */
    public boolean isSupportSocialAgent(int platform) {
        return false;
    }

    public void login(int platform, WxLoginListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onLoginResult(new WxLoginResult(WxLoginResult.ERR_NOT_INSTALLED, NOT_INSTALLED)));
        }
    }

    /** Answers with no user info (nobody is logged in). */
    public void updateUserInfo(int platform, UserInfoListener listener) {
        if (listener != null) {
            handler.post(() -> listener.submit(null));
        }
    }

    public void share(Map<String, String> params) {
        Log.i("SocialManager", "share not possible, " + NOT_INSTALLED + ": " + params);
    }
}
