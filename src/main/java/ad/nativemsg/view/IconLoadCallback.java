package ad.nativemsg.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import ad.sdk.core.base.image.ImageLoader;

/**
 * Fills the icon of a NativeMsgView; when the ad has no content image, the icon is shown as the big
 * image over a background copy of itself instead.
 */
public class IconLoadCallback implements ImageLoader.ImageLoadCallback {
    public final NativeMsgView view;

    public IconLoadCallback(NativeMsgView view) {
        this.view = view;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        if (view.hasNoImage) {
            view.iconView.setVisibility(View.GONE);
            view.blurredBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            view.bgBigImageView.setImageBitmap(view.blurredBitmap);
            view.blurBgImageView.setVisibility(View.VISIBLE);
            view.bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.bigImageView.setImageBitmap(bitmap);
            view.bigImageView.setBackgroundColor(Color.parseColor("#80000000"));
            if (view.nativeData != null) {
                view.nativeData.bigBitmap = bitmap;
            }
        } else {
            view.cachedBitmap = bitmap;
            view.iconView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onLoadFailed(String url, String message) {
        view.iconView.setVisibility(View.GONE);
    }
}
