// Stand-in for the vigame H5 ad page (com.libVigame.draw.WbTallaRa): the page would be loaded from the network,
// which is not here, so opening it tells the callback that the page closed. The SDK's obfuscated names are kept as
// the app implements them.
package com.libVigame.draw;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Map;

public class WbTallaRa {
    /** What the page asks of the app (obfuscated names). */
    public interface oOooo0Oo {
        /** Whether the app has an ad for the id. */
        boolean ooOOoO00(String adId);

        /** An event of the page, with its values. */
        void ooO000O(String adId, Map<String, String> values);

        /** Close the ad container of the page. */
        void O00OO0(String url);

        /** Close the page. */
        void oO0000oO();

        /** Show the ad of the id; the result comes back through returnAdResult. */
        void oOooo0Oo(String adId);

        /** Lay out the ad of the page at the given size and offset. */
        void oo0O0oOo(String url, int height, int width, int left, int top);
    }

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private oOooo0Oo callback;

    public WbTallaRa(Activity activity) {
        this.activity = activity;
    }

    public void openTallaRa(Activity host, boolean landscape, oOooo0Oo callback) {
        this.callback = callback;
        Log.i("WbTallaRa", "open: the H5 page needs the network, which is not here; closing");
        handler.post(() -> {
            if (this.callback != null) {
                this.callback.oO0000oO();
            }
        });
    }

    /** The app's answer to a show request (result 0 or 1) is handed to the page; with no page, it is logged. */
    public void returnAdResult(String type, int result, String adId) {
        Log.i("WbTallaRa", "ad result type=" + type + ",result=" + result + ",id=" + adId + " (no page)");
    }

    public Activity getActivity() {
        return activity;
    }
}
