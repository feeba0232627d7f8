// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the draw (vertical video) player page. Its obfuscated static fields
// carry the values of the next page; ooO0oo0 sets them and opens the page, which shows a plain dark frame (there is
// no video here).
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.dp.DPSdkAccess;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNewsListener;

import java.util.Map;

public class DPDrawPlayActivity extends Activity {
    /** The item to play. */
    public static Object ooOOoooo;
    /** Ad slot id inside the player. */
    public static String oOOoOOO0;
    /** Native ad slot id inside the player. */
    public static String oOoo0ooO_2;
    /** Scene. */
    public static String oooOoo0;
    /** Where the page was opened from. */
    public static int oO0oOoOO;
    public static IDPNewsListener o0oOoO;
    public static IDPAdListener oo0O0O_2;
    /** Top padding of the report button. */
    public static float oOOOo00o;
    /** Extra values of the page. */
    public static Map<String, Object> extra;

    /** Opens the player for the item. */
    public static void ooO0oo0(Object item, String adCodeId, String nativeAdCodeId, String scene,
                               IDPNewsListener listener, IDPAdListener adListener, float reportTopPadding,
                               Map<String, Object> extraValues) {
        ooOOoooo = item;
        oOOoOOO0 = adCodeId;
        oOoo0ooO_2 = nativeAdCodeId;
        oooOoo0 = scene;
        o0oOoO = listener;
        oo0O0O_2 = adListener;
        oOOOo00o = reportTopPadding;
        extra = extraValues;
        Context context = DPSdkAccess.context();
        if (context != null) {
            context.startActivity(new Intent(context, DPDrawPlayActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View frame = new View(this);
        frame.setBackgroundColor(Color.BLACK);
        setContentView(frame);
    }
}
