/*
 * At the host's first global layout, shows the splash ad into the host root view and schedules the
 * host's close runnable on its handler 6000 ms later. It then unregisters itself, so the ad is
 * shown only once.
 */
package app.ad.gdt;

import android.view.ViewTreeObserver;

import com.qq.e.ads.splash.SplashAD;

public class SplashLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SplashAdController host;
    public final SplashAD splashAd;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        splashAd.showAd(this.host.rootView);
        this.host.handler.postDelayed(this.host.closeRunnable, 6000L);
        this.host.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public SplashLayoutListener(SplashAdController splashAdController, SplashAD splashAD) {
        this.host = splashAdController;
        this.splashAd = splashAD;
    }
}
