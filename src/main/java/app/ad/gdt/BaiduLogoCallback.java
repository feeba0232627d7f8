/*
 * Stores the Baidu logo bitmap on the AdViewStyle given at construction once the image loads. A
 * failed load does nothing, so that style's mLogoBitmap keeps whatever value it already had.
 */
package app.ad.gdt;

import android.graphics.Bitmap;

import ad.nativemsg.view.AdViewStyle;
import ad.sdk.core.base.image.ImageLoader;

public class BaiduLogoCallback implements ImageLoader.ImageLoadCallback {
    public final AdViewStyle viewStyle;

    @Override // app.core.common.image.loader.ImageLoader2.ImageLoadCallback
    public void onLoadFailed(String str, String str2) {
    }

    public BaiduLogoCallback(AdViewStyle adViewStyle) {
        this.viewStyle = adViewStyle;
    }

    @Override // app.core.common.image.loader.ImageLoader2.ImageLoadCallback
    public void onLoadSuccess(String str, Bitmap bitmap) {
        this.viewStyle.mLogoBitmap = bitmap;
    }
}
