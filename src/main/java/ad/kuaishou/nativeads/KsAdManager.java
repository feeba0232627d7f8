/*
 * Keeps per-ad state in SparseArrays keyed by the ADParam id, runs one-time Kuaishou SDK setup,
 * and maps screen orientation to a 1 or 2 code. KsNativeAdLoader stores each prepared AdViewStyle
 * in nativeAds under its ad's id. closeAd takes the matching NativeMsgView out of its parent and
 * out of adHolders, then marks the ad closed. initSdk is static and guarded by sdkInitialized, so
 * after a successful call, later calls do nothing.
 */
package ad.kuaishou.nativeads;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.util.SparseArray;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.SdkConfig;
import com.vimedia.ad.common.ADParam;

import ad.manager.view.AdController;
import ad.nativemsg.view.AdViewStyle;
import ad.nativemsg.view.NativeMsgView;
import app.common.util.CoroutineHelper;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class KsAdManager {

    public SparseArray<KsRewardVideoAd> rewardVideoAds = new SparseArray<>();
    public SparseArray<KsFullScreenVideoAd> fullScreenVideoAds = new SparseArray<>();

    public SparseArray<Boolean> loadedFlags = new SparseArray<>();
    public SparseArray<AdViewStyle> nativeAds = new SparseArray<>();
    public SparseArray<NativeMsgView> adHolders = new SparseArray<>();


    /**
     * Set only after KsAdSDK.init returns, so if init throws the flag stays false and the next
     * initSdk call tries again.
     */
    public static boolean sdkInitialized;

    /**
     * Initializes the SDK once.
     *
     * @param context    the application passed to {@link KsAdSDK#init}.
     * @param mediaAppId the Kuaishou app id.
     */
    public static void initSdk(final Application context, String mediaAppId) {
        if (!sdkInitialized) {
            //使用浏览器兼容的域名主机校验
            SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
            KsAdSDK.init(
                    context,
                    new SdkConfig.Builder()
                            .appId(mediaAppId)
                            .showNotification(true)
                            .debug(true)
                            .build()
            );
            sdkInitialized = true;
        }

    }


    /**
     * Returns 2 for landscape and 1 otherwise.
     */
    public int getOrientation(Activity activity) {
        // With no activity given, the orientation of AdController's current activity is used
        // instead. If that is also null, the result is 1. For example, a landscape activity gives
        // 2 and a portrait one gives 1.
        if (activity != null) {
            int orientation = activity.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return 2;
            }
        } else if (AdController.sharedInstance().getCurrentActivity() != null && AdController.sharedInstance().getCurrentActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            return 2;
        }

        return 1;
    }

    public void closeAd(ADParam adParam) {
        // The lookup must come before the remove, because the holder can only be found through its
        // map entry under the ad id.
        CoroutineHelper.removeFromParent(adHolders.get(adParam.getId()));
        adHolders.remove(adParam.getId());
        adParam.setStatusClosed();
    }


    public boolean adActive = false;

}
