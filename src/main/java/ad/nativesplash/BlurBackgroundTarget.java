package ad.nativesplash;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import ad.sdk.core.base.image.ImageLoader;

/**
 * Puts the loaded cover image of a video splash into the backdrop view behind the video (the blur
 * drawable above it softens it). A failed load leaves the backdrop empty.
 */
public class BlurBackgroundTarget implements ImageLoader.ImageLoadCallback {
    public final ImageView target;

    public BlurBackgroundTarget(ImageView target) {
        this.target = target;
    }

    @Override
    public void onLoadSuccess(String url, Bitmap bitmap) {
        if (bitmap != null) {
            target.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onLoadFailed(String url, String message) {
        Log.i("NativeSplashView", "load bg img failed: " + message);
    }
}
