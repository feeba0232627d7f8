/*
 * Turns each image-load result for a native ad's image list into the layout: every loaded bitmap
 * becomes a stretched ImageView appended to the shared container. The ad is marked loaded once the
 * container holds as many children as the list has images, and any single failure marks it failed.
 */
package ad.nativesplash;

import ad.nativemsg.view.AdView;
import ad.sdk.core.base.image.ImageLoader;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.vimedia.ad.common.ADParam;
import com.vimedia.ad.nat.NativeData;

public class ImageListCallback implements ImageLoader.ImageLoadCallback {
    public final AdView host;
    public final LinearLayout container;
    public final LinearLayout.LayoutParams imageParams;
    public final NativeData data;
    public final ADParam adParam;

    public ImageListCallback(AdView host, LinearLayout container, LinearLayout.LayoutParams imageParams, NativeData data, ADParam adParam) {
        this.host = host;
        this.container = container;
        this.imageParams = imageParams;
        this.data = data;
        this.adParam = adParam;
    }

    @Override
    public void onLoadSuccess(String imageUrl, Bitmap bitmap) {
        ImageView imageView = new ImageView(host.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);
        container.addView(imageView, imageParams);
        // This counts every child of the container, not just images added here, so views already
        // in it count too; with three images and an empty container, the status is set on the
        // third success.
        if (container.getChildCount() == data.mImageList.size()) {
            adParam.setStatusLoadSuccess();
        }
    }

    @Override
    public void onLoadFailed(String imageUrl, String errorMsg) {
        // Each image reports its own failure, so one bad URL fails the whole ad even when the
        // others load.
        adParam.setStatusLoadFail("", "Image load failed," + errorMsg);
    }
}
