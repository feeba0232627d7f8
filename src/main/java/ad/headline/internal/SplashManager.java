/*
 * Shows a loaded splash ad and tracks its lifecycle through mutable fields shared by every ADParam
 * this instance serves. showSplashAd puts the SDK's splash view into container and installs a
 * listener that reports clicks and shows to adParam, or as "headline" splash track events when
 * adParam is null. Skip and time-over end the splash through closeSplash, which removes the root
 * view stored for that ADParam id, or through dismissSplash, which removes the whole splashRoot.
 * Both post their work to the main handler, report openSuccess only when a show was seen, then
 * mark the ADParam closed.
 */
package ad.headline.internal;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.libAD.adapter.HeadlineAdapter;
import com.vimedia.ad.common.ADParam;

import sdk.core.lib.base.util.MainHandler;
import app.util.text.StringBuildHelper;

public class SplashManager {
    public ADParam adParam = null;
    public RelativeLayout splashRoot = null;
    public FrameLayout container;
    /**
     * Set lazily by getInstance and also by every constructor call, so the most recently
     * constructed manager is the one returned.
     */
    public static SplashManager instance;
    public static SplashManager getInstance() {
        if (instance == null) {
            instance = new SplashManager();
        }
        return instance;
    }
    /**
     * Cleared by both closeSplash and dismissSplash.
     */
    public boolean splashShowing = false;
    public String trackId = "";
    /**
     * Set by onAdShow and reset after each close; it decides whether a close also reports
     * openSuccess.
     */
    public boolean adShown = false;
    /**
     * Starts true, becomes false on onAdTimeOver and true again on onAdSkip. The delayed check
     * after a show closes the splash only while it is false.
     */
    public boolean skipped = true;

    public SplashManager() {
        instance = this;
    }

    /**
     * Root views per ADParam id; closeSplash detaches a view from its parent and drops its entry.
     */
    public SparseArray<ViewGroup> rootViews = new SparseArray<>();

    /**
     * Raw map from ADParam id to a close reason; onAdSkip records "onAdSkip".
     */
    public SparseArray closeReasons = new SparseArray<>();

    /** Loaded splash ads, keyed by the requesting ADParam id. */
    public SparseArray<TTSplashAd> splashAds = new SparseArray<>();

    /**
     * Reports a click on the splash: to the holder's adParam when one is attached, else as a
     * "headline" splash track event with the holder's trackId.
     */
    public static void handleAdClick(SplashManager holder, ADParam adParam) {
        Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdClicked");
        if (adParam != null) {
            adParam.onClicked();
        } else {
            ADParam.splashTrack("headline", ADParam.EVENTStatus.CLICKED, holder.trackId);
        }
    }

    /**
     * The teardown is posted to the main handler, so views are touched on the main thread and the
     * work runs after the calling callback returns.
     */
    public void closeSplash(final ADParam adParam) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                ViewGroup mRootView = rootViews.get(adParam.getId());
                Log.i(HeadlineAdapter.TAG, StringBuildHelper.newBuilderOf("HeadlineSplash mRootView为空").append(mRootView == null).toString());
                if (mRootView != null) {
                    ViewGroup parent = (ViewGroup) mRootView.getParent();
                    if (parent != null) {
                        parent.removeView(mRootView);
                    }
                    rootViews.remove(adParam.getId());
                }
                splashShowing = false;
                if (adParam != null) {
                    // openSuccess is reported only if onAdShow fired since the last close. Either
                    // way the ADParam is marked closed and adShown is reset.
                    if (adShown) {
                        adParam.openSuccess();
                    }
                    adParam.setStatusClosed();

                }
                adShown = false;
            }
        };
        MainHandler.handler.post(r);
    }

    public final void showSplashAd(TTSplashAd splashAd) {
        // Without an ad or a splashRoot there is nothing to show, so the splash is dismissed at
        // once.
        if (splashAd == null || splashRoot == null) {
            Log.i(HeadlineAdapter.TAG, StringBuildHelper.newBuilderOf("HeadlineSplash addSplashAD:").append(splashAd == null).append(splashRoot == null).toString());
            dismissSplash();
            return;
        }
        View thirdAdView = splashAd.getSplashView();
        // Any earlier splash view in the container is removed before the new one is added.
        container.removeAllViews();
        container.addView(thirdAdView);

        splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View clickView, int type) {
                Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdClicked");
                if (adParam != null) {
                    adParam.onClicked();
                } else {
                    ADParam.splashTrack("headline", ADParam.EVENTStatus.CLICKED, trackId);
                }
            }

            @Override
            public void onAdShow(View view, int arg1) {
                Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdShow");
                adShown = true;
                if (adParam != null) {
                    adParam.onADShow();
                    // Fallback close 6000 ms after a show. It fires only if adShown is still true
                    // and skipped is false. A finished close resets adShown, so this needs no
                    // close since the show and an earlier time-over that left skipped false.
                    MainHandler.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (adShown && !skipped) {
                                Log.i(HeadlineAdapter.TAG, "HeadlineSplash 闪屏未正常关闭");
                                closeSplash(adParam);
                            }
                        }
                    }, 5000 + 1000);
                } else {
                    ADParam.splashTrack("headline", ADParam.EVENTStatus.SHOW, trackId);
                }
            }

            @Override
            public void onAdSkip() {
                Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdSkip");
                // closeSplash is only posted, so the reason and skipped are recorded before its
                // teardown runs. With no adParam, the whole splashRoot is dismissed instead.
                if (adParam != null) {
                    adParam.openSuccess();
                    closeSplash(adParam);
                    closeReasons.put(adParam.getId(), "onAdSkip");
                    skipped = true;
                } else {
                    dismissSplash();
                }
            }

            @Override
            public void onAdTimeOver() {
                // skipped is cleared before closing, so the delayed check of a later show sees it
                // false.
                skipped = false;
                Log.i(HeadlineAdapter.TAG, "HeadlineSplash onAdTimeOver");
                if (adParam != null) {
                    adParam.openSuccess();
                    closeSplash(adParam);
                } else {
                    dismissSplash();
                }
            }
        });
    }

    /**
     * Like closeSplash, but it detaches splashRoot itself and clears that field instead of a
     * per-id root view. It also runs on the main handler.
     */
    public void dismissSplash() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (splashRoot != null) {
                    ViewGroup parent = (ViewGroup) splashRoot.getParent();
                    if (parent != null) {
                        parent.removeView(splashRoot);
                    }
                    splashRoot = null;
                }
                splashShowing = false;
                if (adParam != null) {
                    if (adShown) {
                        adParam.openSuccess();
                    }
                    adParam.setStatusClosed();

                }
                adShown = false;
            }
        };
        MainHandler.handler.post(r);
    }
}
