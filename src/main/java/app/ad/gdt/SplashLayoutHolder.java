/*
 * Shows a GDT unified native ad as a full-screen picture splash and reports its show, click, open
 * and close events to adParam. attach sets the activity and host before show. show builds the
 * layout, binds the ad data and an event listener, adds the layout through the host or the
 * activity, and schedules a close after SHOW_MILLIS. closing runs at most once per shown splash,
 * because currentSplash guards it. It cancels the timer, moves the layout to pendingLayout and
 * removes it in a task posted to the main handler. An ad error closes the splash without reporting
 * the open as done.
 */
package app.ad.gdt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.vimedia.ad.common.ADParam;

import java.util.ArrayList;
import java.util.List;

import ad.manager.view.AdCallback;
import ad.manager.view.AdController;
import sdk.core.lib.base.util.MainHandler;
import app.common.util.CoroutineHelper;

public class SplashLayoutHolder {
    /**
     * The last constructed holder; the constructor sets it.
     */
    public static SplashLayoutHolder instance;
    public RelativeLayout adLayout;
    /**
     * Layout waiting to be removed by the task that postRemoveLayout posts.
     */
    public RelativeLayout pendingLayout;

    public SplashLayoutHolder() {
        instance = this;
    }

    /** How long a native splash stays on screen before it closes itself. */
    public static final long SHOW_MILLIS = 5000;

    public boolean imageLoaded;
    public ADParam adParam;
    /** The native splash on screen, or null; only one is shown at a time. */
    public View currentSplash;
    public Activity activity;
    public AdCallback host;

    /**
     * Created on first use; the constructor stores the new object in instance.
     */
    public static SplashLayoutHolder getInstance() {
        if (instance == null) {
            new SplashLayoutHolder();
        }
        return instance;
    }

    /** The activity and the host the next splash is shown in. */
    public void attach(Activity activity, AdCallback host) {
        this.activity = activity;
        this.host = host;
    }

    /**
     * Shows the native splash: the ad's picture over the whole host, bound to the GDT data so
     * that shows and clicks are counted and reported to adParam. It closes after SHOW_MILLIS.
     */
    public void show(NativeUnifiedADData data, Bitmap bitmap) {
        // Without an attached activity, the views are built on the application context.
        Context context = activity != null ? activity : AdController.sharedInstance().application;
        RelativeLayout layout = new RelativeLayout(context);
        NativeAdContainer container = new NativeAdContainer(context);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageBitmap(bitmap);
        container.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(container, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        List<View> clickViews = new ArrayList<>();
        clickViews.add(imageView);
        // The picture is the only click view, so clicks anywhere on it are handled by the GDT SDK.
        data.bindAdToView(context, container, null, clickViews);
        // The param is captured now, so changing adParam later does not redirect these callbacks.
        final ADParam param = adParam;
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if (param != null) {
                    param.onADShow();
                }
            }

            @Override
            public void onADClicked() {
                if (param != null) {
                    param.onClicked();
                }
            }

            @Override
            public void onADError(AdError error) {
                if (param != null) {
                    param.openFail(String.valueOf(error.getErrorCode()), error.getErrorMsg());
                }
                // An error closes with opened=false, so openSuccess is not reported after
                // openFail.
                closeSplash(false);
            }

            @Override
            public void onADStatusChanged() {
            }
        });
        adLayout = layout;
        currentSplash = container;
        // The host is preferred; with neither host nor activity, the layout is never added, but
        // the close timer still runs.
        if (host != null) {
            host.addADView(layout, "natSplash");
        } else if (activity != null) {
            activity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        closeTask = new Runnable() {
            @Override
            public void run() {
                closeSplash();
            }
        };
        MainHandler.handler.postDelayed(closeTask, SHOW_MILLIS);
    }

    private Runnable closeTask;

    /** Takes the splash off screen (once) and reports the open as done and the param closed. */
    public void closeSplash() {
        closeSplash(true);
    }

    private void closeSplash(boolean opened) {
        // Returns when no splash is on screen, so a timer firing after an error close, or a second
        // call, changes nothing.
        if (currentSplash == null) {
            return;
        }
        if (closeTask != null) {
            MainHandler.handler.removeCallbacks(closeTask);
            closeTask = null;
        }
        currentSplash = null;
        // The layout is handed to pendingLayout because removal happens later, on the main
        // handler.
        pendingLayout = adLayout;
        adLayout = null;
        postRemoveLayout();
        if (adParam != null) {
            // Only the timed or public close counts as a successful open; both paths mark the
            // param closed.
            if (opened) {
                adParam.openSuccess();
            }
            adParam.setStatusClosed();
        }
    }

    /**
     * The posted task reads pendingLayout when it runs, not when it is posted, and skips the
     * removal if the field is null.
     */
    public void postRemoveLayout() {
        Runnable r0 = new Runnable() {
            public void run() {
                if (pendingLayout != null) {
                    CoroutineHelper.removeView(pendingLayout);
                }
            }
        };
        MainHandler.handler.post(r0);
    }
}
