package ad.nativemsg.view;

import android.graphics.Bitmap;
import android.util.Log;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

import ad.sdk.core.base.image.ImageLoader;

/**
 * Shows the one content image of a NativeMsgView as its big image and keeps it as the ad's bigBitmap;
 * when it fails, the view counts as having no image so the icon takes its place.
 */
public class SingleImageCallback implements ImageLoader.ImageLoadCallback {
    public final NativeMsgView view;
    public final NativeData nativeData;
    public final ADParam adParam;

    public SingleImageCallback(NativeMsgView view, NativeData nativeData, ADParam adParam) {
        this.view = view;
        this.nativeData = nativeData;
        this.adParam = adParam;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        nativeData.bigBitmap = bitmap;
        view.bigImageView.setImageBitmap(bitmap);
    }

    @Override
    public void onLoadFailed(String url, String message) {
        Log.i("NativeMsgView", "load image failed: " + message);
        view.hasNoImage = true;
    }
}
