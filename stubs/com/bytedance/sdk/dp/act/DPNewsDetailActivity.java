// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): the news detail page; ooooOoo0 opens it with its values, and it shows a
// plain page (there is no article here).
package com.bytedance.sdk.dp.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.dp.DPSdkAccess;

import standin.ads.PlaceholderAd;

public class DPNewsDetailActivity extends Activity {
    /** The values of the page being opened. */
    public static Object params;

    public static void ooooOoo0(Object detailParams) {
        params = detailParams;
        Context context = DPSdkAccess.context();
        if (context != null) {
            context.startActivity(new Intent(context, DPNewsDetailActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PlaceholderAd.view(this));
    }
}
