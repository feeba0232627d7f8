package ad.nativemsg.view;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import ad.sdk.core.base.image.ImageLoader;
import app.common.util.CoroutineHelper;

/**
 * Fills the icon of a FullscreenAdView with the loaded icon, rounded with a thin white border; when
 * the icon fails to load, the ad's big bitmap is rounded into the icon instead.
 */
public class ImageLoadCallback implements ImageLoader.ImageLoadCallback {
    public final FullscreenAdView adView;
    public final Bitmap fallbackBitmap;

    public ImageLoadCallback(FullscreenAdView adView, Bitmap fallbackBitmap) {
        this.adView = adView;
        this.fallbackBitmap = fallbackBitmap;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        showRounded(bitmap);
    }

    @Override
    public void onLoadFailed(String url, String message) {
        showRounded(fallbackBitmap);
    }

    private void showRounded(Bitmap bitmap) {
        ViewGroup.LayoutParams params = adView.iconView.getLayoutParams();
        int radius = CoroutineHelper.dp2px(adView.getContext(), 10.0F);
        int stroke = CoroutineHelper.dp2px(adView.getContext(), 1.0F);
        adView.iconView.setImageBitmap(adView.roundBitmap(bitmap, params.width, params.height, radius, stroke));
    }
}
