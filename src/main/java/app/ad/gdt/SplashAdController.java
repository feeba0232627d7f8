/*
 * Holds the state of one splash ad display and closes it. close marks the param closed. It sends a
 * splash close track only when the ad is a splash ad and still active, then calls release. release
 * removes the container, cancels a pending closeRunnable and clears isActive. The constructor
 * registers the new object as the shared instance.
 */
package app.ad.gdt;

import android.os.Handler;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vimedia.ad.common.ADParam;

import app.common.util.CoroutineHelper;

public class SplashAdController {
    public static SplashAdController instance;

    public ADParam adParam = null;
    public ViewGroup rootView;
    public RelativeLayout container;
    public TextView countdownText;

    public Handler handler;
    public boolean isActive;
    public String adPosition;
    public boolean isSplashAd;

    public Runnable closeRunnable;

    public SplashAdController() {
        this.adParam = null;
        this.adPosition = "";
        this.isActive = false;
        this.isSplashAd = false;
        this.closeRunnable = new Runnable() {
            public void run() {
                // Closes only while active, so a run after release does nothing.
                if (isActive) {
                    close();
                }
            }
        };
        this.handler = new Handler();
        // Each new controller replaces the shared instance; getInstance relies on this to fill
        // instance.
        instance = this;
    }

    public static SplashAdController getInstance() {
        if (instance == null) {
            new SplashAdController();
        }
        return instance;
    }

    public void release() {
        CoroutineHelper.removeView(this.container);
        this.container = null;
        if (this.handler != null) {
            this.handler.removeCallbacks(this.closeRunnable);
        }
        this.isActive = false;
    }

    public void close() {
        ADParam aDParam = this.adParam;
        if (aDParam != null) {
            aDParam.setStatusClosed();
        }
        // The track is checked before release, because release clears isActive.
        if (this.isSplashAd && this.isActive) {
            ADParam.splashTrack("gdt", ADParam.EVENTStatus.CLOSE, this.adPosition);
        }
        release();
    }
}
