/*
 * Relays a GDT native express ad's callbacks for one ADParam to that ADParam's status and event
 * methods. onADLoaded takes the first view. If that view is a video, it preloads it and marks the
 * load successful once the video is cached. It then renders the view and starts an 8-second
 * timeout. onRenderSuccess stores the view in the shared NativeAdViewCache under the ad id and
 * attaches it to the AdViewStyle. It also installs a register callback that caches the container
 * and saves the container's dp width once. Only then does it hand the style and a destroy callback
 * to the ADParam.
 */
package app.ad.gdt;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.common.util.ad.config.helper.AdHelpUtil;
import ad.manager.view.AdController;
import ad.nativemsg.view.AdViewStyle;

public class GdtNativeExpressListener implements NativeExpressAD.NativeExpressADListener {
    /**
     * Shared cache written here: expressViews and containerViews are keyed by the ADParam id, and
     * slotIndex holds the last measured container width in dp.
     */
    public final NativeAdViewCache adManager;
    public final ADParam adParam;
    /**
     * Style object that receives the rendered view and is passed to the ADParam as its loaded
     * native data.
     */
    public final AdViewStyle nativeData;

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onRenderSuccess" + nativeExpressADView.getHeight());
        // Stored under the ADParam id so other code using the same cache can find the rendered
        // view for this request.
        adManager.expressViews.put(adParam.getId(), nativeExpressADView);
        nativeData.mediaView = nativeExpressADView;
        // The callback receives the container the ad is placed in; a null container skips both the
        // container caching and the width measurement.
        nativeData.mRegisterListener = new NativeData.oO0000oO() {
            @Override
            public void oOooo0Oo(ViewGroup viewGroup, List<View> list, FrameLayout.LayoutParams layoutParams) {
                if (viewGroup != null) {
                    adManager.containerViews.put(adParam.getId(), viewGroup);
                    // Once the container is laid out, remember its converted width
                    viewGroup.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removing the listener first means the width is measured and saved
                            // only on the first layout pass, not on every relayout.
                            viewGroup.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // The width is converted from pixels to dp using the current activity
                            // before storing, so the saved value is in dp, not raw pixels.
                            adManager.slotIndex = AdHelpUtil.pxToDp(((AdController) null).sharedInstance()
                                    .getCurrentActivity(), viewGroup.getWidth());
                            int i = adManager.slotIndex;
                            SharedPreferences.Editor edit = AdHelpUtil.preferences.edit();
                            // commit() writes synchronously, so the width is on disk before the
                            // logging below runs; the key is built from "gdt" and "yuansWidth".
                            edit.putInt(AdHelpUtil.buildKey("gdt", "yuansWidth"), i).commit();
                            Log.i("ad-gdt", nativeExpressADView.getHeight() + "gdtyuan    width = " + viewGroup.getWidth() + "--height = " + viewGroup.getHeight());
                            Log.i("ad-gdt", "gdtyuan    width = " + AdHelpUtil.pxToDp(AdController.sharedInstance().getCurrentActivity(), viewGroup.getWidth()) + "--height = " + AdHelpUtil.pxToDp(AdController.sharedInstance().getCurrentActivity(), viewGroup.getHeight()));
                        }
                    });
                }
            }
        };
        // Gives the ADParam a close callback that destroys this express view when the native data
        // is closed.
        adParam.setmNativeDataColseListener(new ViewDestroyCallback(nativeExpressADView));
        // Called last so the style already has its mediaView and register listener when the
        // ADParam reports the data as loaded.
        adParam.setNativeDataLoadSuccess(nativeData);
    }

    public GdtNativeExpressListener(NativeAdViewCache nativeAdViewCache, ADParam aDParam, AdViewStyle nativeData) {
        this.adManager = nativeAdViewCache;
        adParam = aDParam;
        this.nativeData = nativeData;
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan onADClicked");
        adParam.onClicked();
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onADCloseOverlay");
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onADClosed");
        // For the "plaque" open type, openSuccess is reported at close time, before the controller
        // closes the ad.
        if (adParam.getOpenType().equals("plaque")) {
            adParam.openSuccess();
        }
        AdController.sharedInstance().closeAd(adParam);
        adParam.setStatusClosed();
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onADExposure");
        adParam.onADShow();
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onADLeftApplication");
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        Log.i("ad-gdt", "loadyuan  onADLoaded,id=" + adParam.getId());
        // Reported before the size check, so an empty list still signals data loaded and then
        // fails at the end of this method.
        adParam.onDataLoaded();
        if (list.size() > 0) {
            // Only the first view is used; any further views in the list are ignored.
            NativeExpressADView nativeExpressADView = list.get(0);
            // Pattern type 2 is treated as video here: the video is preloaded and its media events
            // are observed before rendering.
            if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                Log.i("ad-gdt", "loadyuan type is video,id=" + adParam.getId());
                nativeExpressADView.preloadVideo();
                nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {
                    public void onVideoCached(NativeExpressADView nativeExpressADView2) {
                        Log.i("ad-gdt", "loadyuan onVideoCached,id=" + adParam.getId());
                        // For video ads this is where the status reaches load success, which the
                        // timeout below checks.
                        adParam.setStatusLoadSuccess();
                    }

                    public void onVideoComplete(NativeExpressADView nativeExpressADView2) {
                        Log.i("ad-gdt", "loadyuan onVideoComplete,id=" + adParam.getId());
                    }

                    public void onVideoError(NativeExpressADView nativeExpressADView2, AdError adError) {
                        // A video error after loading is reported as an open failure, not a load
                        // failure.
                        adParam.openFail("" + adError.getErrorCode(), adError.getErrorMsg());
                        Log.i("ad-gdt", "loadyuan onVideoError,id=" + adParam.getId() + ",errorMsg=" + adError.getErrorMsg() + ",errorCode=" + adError.getErrorCode());
                    }

                    public void onVideoInit(NativeExpressADView nativeExpressADView2) {
                        Log.i("ad-gdt", "loadyuan onVideoInit,id=" + adParam.getId());
                    }

                    public void onVideoLoading(NativeExpressADView nativeExpressADView2) {
                        Log.i("ad-gdt", "loadyuan onVideoLoading,id=" + adParam.getId());
                    }

                    public void onVideoPageClose(NativeExpressADView nativeExpressADView2) {
                        Log.i("ad-gdt", "loadyuan onVideoPageClose,id=" + adParam.getId());
                    }

                    public void onVideoPageOpen(NativeExpressADView nativeExpressADView2) {
                        Log.i("ad-gdt", "loadyuan onVideoPageOpen,id=" + adParam.getId());
                    }

                    public void onVideoPause(NativeExpressADView nativeExpressADView2) {
                        Log.i("ad-gdt", "loadyuan onVideoPause,id=" + adParam.getId());
                    }

                    public void onVideoReady(NativeExpressADView nativeExpressADView2, long j) {
                        Log.i("ad-gdt", "loadyuan onVideoReady,id=" + adParam.getId());
                    }

                    public void onVideoStart(NativeExpressADView nativeExpressADView2) {
                        Log.i("ad-gdt", "loadyuan onVideoStart,id=" + adParam.getId());
                    }
                });
            }
            // The render outcome arrives later through onRenderSuccess or onRenderFail.
            nativeExpressADView.render();
            // Treat the load as failed if it has not succeeded within 8 seconds
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the status has already reached load success, for example because the
                    // video was cached within 8000 ms, nothing happens. Otherwise the load is
                    // marked failed with an empty code.
                    if (adParam.getStatus() < ADParam.ADItemStaus_LoadSuccess) {
                        adParam.setStatusLoadFail("", "Msg  onRenderFail 2");
                        Log.i("ad-gdt", "loadyuan  onRenderFail 2");
                    }
                }
            }, 8000);
            // Returning here skips the empty-list failure below.
            return;
        }
        Log.e("ad-gdt", "loadyuan  onADLoaded,size is 0");
        adParam.setStatusLoadFail("", "loadMsg  onADLoaded,size is 0");
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onADOpenOverlay");
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i("ad-gdt", "loadyuan  onNoAD");
        // The numeric error code is passed as a string, e.g. code 5004 becomes "5004".
        adParam.setStatusLoadFail(adError.getErrorCode() + "", adError.getErrorMsg());
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        Log.i("ad-gdt", "loadyuan  onRenderFail 1");
        // A render failure is reported as a load failure with an empty error code.
        adParam.setStatusLoadFail("", "Msg  onRenderFail 1");
    }
}
