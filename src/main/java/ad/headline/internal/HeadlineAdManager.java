/*
 * Holds a single lazily created manager that starts the TTAdSdk with an app id, an app name read
 * from the package label and a multi-process flag read from manifest meta-data. initState gates
 * init: 0 means not started and 1 means started, and any other value makes init do nothing. The
 * two helpers are used only while building that configuration, and they fall back to false or null
 * when the package lookups fail.
 */
package ad.headline.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.libAD.adapter.HeadlineAdapter;

import ad.manager.view.AdController;

public class HeadlineAdManager{
    public static HeadlineAdManager instance;
    /**
     * Created on first use; later calls return the same object.
     */
    public static HeadlineAdManager getInstance() {
        if (instance == null) {
            instance = new HeadlineAdManager();
        }
        return  (HeadlineAdManager) instance;
    }
    public int initState=0;
    /**
     * Returns at once when initState is 1.
     */
    public void init(String appID){
        if(1==initState){
            return;
        }else if(0== initState && appID != null&&appID.length()>0){
            TTAdSdk.init(AdController.sharedInstance().application,
                    new TTAdConfig.Builder()
                            .appId(appID)
                            .useTextureView(true)
                            .appName(getAppName(AdController.sharedInstance().application))
                            .titleBarTheme(1)
                            .allowShowNotify(true)
                            .allowShowPageWhenScreenLock(true)
                            .debug(true)
                            .directDownloadNetworkType(4, 3)
                            .supportMultiProcess(checkMultiProcess(AdController.sharedInstance().application))
                            .build(), new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            Log.i(HeadlineAdapter.TAG, "ADHeadLineAPI init success");
                        }

                        @Override
                        public void fail(int code, String msg) {
                            Log.i(HeadlineAdapter.TAG, "ADHeadLineAPI init fail");
                        }
                    });
            // Only a call that starts the SDK marks it initialised; one without an id leaves it to a later call.
            initState=1;
        }
    }
    /**
     * Reads the boolean TT_SupportMultiProcess from the application meta-data, defaulting to false
     * when the key is absent; if the app declares no meta-data at all, the resulting exception is
     * caught and false is returned.
     */
    public boolean checkMultiProcess(Context context) {
        boolean TT_SupportMultiProcess = false;
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            String TT_SupportMultiProcessKey = "TT_SupportMultiProcess";
            TT_SupportMultiProcess = metaData.getBoolean(TT_SupportMultiProcessKey, false);
            Log.i("ADHeadLineAPI", "TT_SupportMultiProcess:" + TT_SupportMultiProcess);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TT_SupportMultiProcess;
    }

    /**
     * 获取当前App的名称，获取失败时返回null
     */
    public String getAppName(Context context) {
        String appName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // The label is the app's display name from the manifest, resolved through the package
            // manager.
            appName = packageInfo.applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }
}
