// Stand-in for the vimedia core SDK (com.vimedia.*): device and app values. No attribution or OAID service exists
// here, so the buy channel, buy id and OAID are empty; the project id is the one set by setPrjid (empty otherwise).
package com.vimedia.core.kinetic.common.param;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;

public final class Utils {
    private static Context context;
    private static String prjid = "";
    private static volatile int db;

    private Utils() {
    }

    public static void setContext(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void setDB(int flag) {
        db = flag;
    }

    public static void setPrjid(String id) {
        prjid = id == null ? "" : id;
    }

    public static String get_prjid() {
        return prjid;
    }

    public static String get_package_name() {
        return context == null ? "" : context.getPackageName();
    }

    public static String get_androidid() {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String get_oaid() {
        return "";
    }

    public static String getBuyChannel() {
        return "";
    }

    public static String getNormalBuyID() {
        return "";
    }

    /** Would fetch the buy channel from the attribution service; there is none here. */
    public static void delaySetBuyChannel2() {
        if (db != 0) {
            Log.i("Utils", "delaySetBuyChannel2: no attribution service");
        }
    }
}
