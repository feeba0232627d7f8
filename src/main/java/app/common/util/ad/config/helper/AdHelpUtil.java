package app.common.util.ad.config.helper;

import android.content.Context;
import android.content.SharedPreferences;

import ad.manager.view.AdController;

/**
 * Small helpers of the ad adapters: the adapters' shared preferences, their key naming and the
 * px to dp conversion of measured ad containers.
 */
public final class AdHelpUtil {
    /** Preferences of the ad adapters, opened on the application of the AdController. */
    public static SharedPreferences preferences =
            AdController.sharedInstance().application.getSharedPreferences("ad_help", Context.MODE_PRIVATE);

    private AdHelpUtil() {
    }

    /** Key of a value an adapter stores for itself: "agent_name". */
    public static String buildKey(String agent, String name) {
        return agent + "_" + name;
    }

    /** Pixels to dp on the context's display, rounded to the nearest dp. */
    public static int pxToDp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }
}
