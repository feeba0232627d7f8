/*
 * Handles the result of loading a native splash image. On success it records the load in the
 * shared SplashLayoutHolder singleton and shows the splash in the callback's activity, unless a
 * splash is already current. On failure it reports an open failure to the ADParam.
 */
package app.ad.gdt;

import android.graphics.Bitmap;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.vimedia.ad.common.ADParam;

import ad.manager.view.AdCallback;
import ad.nativemsg.view.AdViewStyle;
import ad.sdk.core.base.image.ImageLoader;

public class NativeSplashImageCallback implements ImageLoader.ImageLoadCallback {

    public final AdCallback activityHost;
    public final AdViewStyle adItem;
    public final ADParam adParam;

    public NativeSplashImageCallback(AdCallback adCallback, AdViewStyle nativeData, ADParam aDParam) {
        this.activityHost = adCallback;
        this.adItem = nativeData;
        this.adParam = aDParam;
    }

    @Override
    public void onLoadSuccess(String str, Bitmap bitmap) {
        SplashLayoutHolder splashState = SplashLayoutHolder.getInstance();
        AdCallback host = activityHost;
        NativeUnifiedADData data = (NativeUnifiedADData) adItem.data;
        ADParam param = this.adParam;
        // These are set before the duplicate check, so the holder's adParam points at this request
        // even when it is rejected.
        splashState.imageLoaded = true;
        splashState.adParam = param;
        // Only one native splash may be shown at a time
        if (splashState.currentSplash != null) {
            // A rejected duplicate is reported as failed and then marked closed, so it does not
            // stay open.
            param.openFail("", "Native splash already opened");
            param.setStatusClosed();
        } else {
            splashState.attach(host.getActivity(), host);
            splashState.show(data, bitmap);
        }
    }

    @Override
    public void onLoadFailed(String str, String str2) {
        // The message carries the loader's second argument after a fixed prefix.
        adParam.openFail("", "Picture load failed:" + str2);
    }
}
