package app.ad.gdt;

import android.widget.RelativeLayout;

import app.core.common.base.util.RewardVideoAgentHost;
import app.common.util.CoroutineHelper;

public class SplashLayoutHolder {
    /**
     * Each constructor call replaces the shared instance.
     */
    public static SplashLayoutHolder instance;
    public RelativeLayout adLayout;
    public RelativeLayout pendingLayout;

    public SplashLayoutHolder() {
        instance = this;
    }

    public void postRemoveLayout() {
        // pendingLayout is read when the task runs, not when it is posted.
        Runnable r0 = new Runnable() {
            public void run() {
                if (pendingLayout != null) {
                    CoroutineHelper.removeView(pendingLayout);
                }
            }
        };
        // The removal runs through mainHandler, so the view is removed on the handler's thread.
        RewardVideoAgentHost.mainHandler.post(r0);
    }
}
